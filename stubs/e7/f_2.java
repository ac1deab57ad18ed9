// Stand-in for an obfuscated library internal (R8 name) that app/encoding/LogEventWriter.java builds; not run.
// e7.f_2 stands for Firebase encoders' JsonValueObjectEncoderContext (g = add(Object), i = close,
// b = its JsonWriter).
package e7;

import java.io.Writer;
import java.util.Map;

public final class f_2 {
    public final Writer b;

    public f_2(Writer writer, Map objectEncoders, Map valueEncoders, Object fallbackEncoder, boolean ignoreNullValues) {
        this.b = writer;
    }

    public f_2 g(Object value) {
        throw null;
    }

    public void i() {
        throw null;
    }
}
