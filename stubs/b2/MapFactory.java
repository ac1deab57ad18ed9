// Stand-in for a library internal under the name that app/barcode/internal/FormatEncoder.java calls; not run.
// b2.MapFactory.of stands for the end of a Firebase encoders FieldDescriptor build (an unmodifiable copy
// of the property map).
package b2;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class MapFactory {
    public static Map of(Map properties) {
        return Collections.unmodifiableMap(new HashMap(properties));
    }
}
