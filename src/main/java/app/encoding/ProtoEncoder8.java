/*
 * Encoder for ProtoMessage8 values, shared as INSTANCE. Its static block creates Protobuf
 * annotations for fields 1 and 2, both with the default integer encoding, and passes the field-2
 * one to MiscUtils.registerComponents.
 */
package app.encoding;

import app.callbacks.MiscUtils;
import c7.d_2;
import c7.e_2;
import java.io.IOException;
import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class ProtoEncoder8 implements d_2 {
    public static final ProtoEncoder8 INSTANCE;

    static {
        IntEncoding intEncoding = IntEncoding.DEFAULT;
        INSTANCE = new ProtoEncoder8();
        // The per-field maps built here are not kept; only the last one is passed on
        Annotation annotation = new Protobuf(1, intEncoding);
        Map map = new HashMap();
        map.put(annotation.annotationType(), annotation);
        Collections.unmodifiableMap(new HashMap(map));
        Protobuf protobuf = new Protobuf(2, intEncoding);
        Map map1 = new HashMap();
        // The field-2 annotation and one empty map fill both argument pairs.
        MiscUtils.registerComponents(protobuf, map1, protobuf, map1);
    }

    @Override
    public final void a(Object value, Object target) throws IOException {
        // A value that is not a ProtoMessage8 throws ClassCastException at this cast.
        ProtoMessage8 message = (ProtoMessage8)value;
        e_2 context = (e_2)target;
        throw null;
    }
}
