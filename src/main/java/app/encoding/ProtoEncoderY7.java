/*
 * Encoder for ProtoMessageY7 values, shared as INSTANCE. Loading the class creates a field-1
 * Protobuf annotation with the default integer encoding and hands it, together with an empty map,
 * to MiscUtils.registerComponents.
 */
package app.encoding;

import app.callbacks.MiscUtils;
import c7.d_2;
import c7.e_2;
import java.io.IOException;
import java.util.HashMap;

public final class ProtoEncoderY7 implements d_2 {
    public static final ProtoEncoderY7 INSTANCE = new ProtoEncoderY7();

    static {
        IntEncoding intEncoding = IntEncoding.DEFAULT;
        Protobuf protobuf = new Protobuf(1, intEncoding);
        HashMap map = new HashMap();
        MiscUtils.registerComponents(protobuf, map, protobuf, map);
    }

    @Override
    public final void a(Object value, Object target) throws IOException {
        ProtoMessageY7 message = (ProtoMessageY7)value;
        e_2 context = (e_2)target;
        throw null;
    }
}
