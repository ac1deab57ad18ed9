// Stand-in for an obfuscated library internal (R8 name) that app/encoding/LogEventWriter.java builds; not run.
// o4.y1 stands for Firebase encoders' ProtobufEncoder (from the registered encoders, the value encoders
// and the fallback; a = encode to bytes).
package o4;

import java.util.Map;

public final class y1 {
    public y1(Map encoders, Map valueEncoders, Object fallbackEncoder, int kind) {
    }

    public byte[] a(Object value) {
        throw null;
    }
}
