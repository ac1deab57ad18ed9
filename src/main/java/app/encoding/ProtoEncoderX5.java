/*
 * Encoder for ProtoMessageX5 values, shared as INSTANCE. Its static block creates a field-1
 * Protobuf annotation with the default integer encoding and passes it twice, each time alongside
 * the same empty map, to MiscUtils.registerComponents.
 */
package app.encoding;

import app.callbacks.MiscUtils;
import c7.d_2;
import c7.e_2;
import java.io.IOException;
import java.util.HashMap;

public final class ProtoEncoderX5 implements d_2 {
    public static final ProtoEncoderX5 INSTANCE = new ProtoEncoderX5();

    static {
        IntEncoding intEncoding = IntEncoding.DEFAULT;
        Protobuf protobuf = new Protobuf(1, intEncoding);
        HashMap map = new HashMap();
        MiscUtils.registerComponents(protobuf, map, protobuf, map);
    }

    @Override
    public final void a(Object value, Object target) throws IOException {
        ProtoMessageX5 message = (ProtoMessageX5)value;
        e_2 context = (e_2)target;
        throw null;
    }
}
