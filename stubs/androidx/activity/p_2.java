// Stand-in for an R8 outline class placed in androidx.activity (not a real androidx.activity class)
// that the library copies in app/barcode/internal and app/scanner call; not run.
// d = the outlined end of a Firebase encoders FieldDescriptor build (put, freeze);
// c = a string-builder outline (append int + suffix, toString); a = Objects.equal.
package androidx.activity;

import java.util.Map;

public final class p_2 {
    public static void d(Object field, Map properties, Object field2, Map properties2) {
    }

    public static String c(StringBuilder builder, int value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    public static boolean a(Object a, Object b) {
        return a == b || (a != null && a.equals(b));
    }
}
