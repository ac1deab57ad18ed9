/*
 * Encoder for ProtoMessage7 values, shared as INSTANCE. Class loading creates a field-1 Protobuf
 * annotation with the default integer encoding and registers it, together with an empty map,
 * through MiscUtils.registerComponents.
 */
package app.encoding;

import app.callbacks.MiscUtils;
import c7.d_2;
import c7.e_2;
import java.io.IOException;
import java.util.HashMap;

public final class ProtoEncoder7 implements d_2 {
    public static final ProtoEncoder7 INSTANCE = new ProtoEncoder7();

    static {
        IntEncoding intEncoding = IntEncoding.DEFAULT;
        Protobuf protobuf = new Protobuf(1, intEncoding);
        HashMap map = new HashMap();
        MiscUtils.registerComponents(protobuf, map, protobuf, map);
    }

    @Override
    public final void a(Object value, Object target) throws IOException {
        ProtoMessage7 message = (ProtoMessage7)value;
        e_2 context = (e_2)target;
        throw null;
    }
}
