// Stand-in for an R8 outline class (not a real library class) that the library copies in
// app/encoding call; not run.
// o.o0_2.c stands for the outlined end of a Firebase encoders FieldDescriptor build (put the
// annotation in the property map, then freeze the map).
package o;

import java.lang.annotation.Annotation;
import java.util.Map;

public final class o0_2 {
    public static void c(Annotation annotation, Map properties, Annotation annotation2, Map properties2) {
    }
}
