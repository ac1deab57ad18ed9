// Stand-in for an obfuscated library internal (R8 name) that the library copies in app/encoding and
// app/barcode/internal name; only the members they use; not run.
// c7.c stands for Firebase encoders' FieldDescriptor (name + property map).
package c7;

import java.util.Map;

public final class c {
    public c(String name, Map properties, Object unused) {
    }
}
