// Stand-in for an obfuscated library internal (R8 name) that app/encoding/QcEncoder.java calls; not run.
// b2.c.b stands for the end of a Firebase encoders FieldDescriptor build (an unmodifiable copy of the
// property map).
package b2;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class c {
    public static Map b(Map properties) {
        return Collections.unmodifiableMap(new HashMap(properties));
    }
}
