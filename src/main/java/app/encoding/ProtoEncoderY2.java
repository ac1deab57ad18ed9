/*
 * Encoder for ProtoMessageY2 values, shared as INSTANCE. Its static block creates Protobuf
 * annotations for field numbers 1 to 3, all with the default integer encoding. Fields 1 and 2 go
 * into maps of their own keyed by annotation type, and field 3 is handed to
 * MiscUtils.registerComponents.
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

public final class ProtoEncoderY2 implements d_2 {
    public static final ProtoEncoderY2 INSTANCE;

    static {
        IntEncoding intEncoding = IntEncoding.DEFAULT;
        INSTANCE = new ProtoEncoderY2();
        // The per-field maps built here are not kept; only the last one is passed on
        Annotation annotation = new Protobuf(1, intEncoding);
        Map map = new HashMap();
        map.put(annotation.annotationType(), annotation);
        Collections.unmodifiableMap(new HashMap(map));
        Annotation annotation1 = new Protobuf(2, intEncoding);
        Map map1 = new HashMap();
        map1.put(annotation1.annotationType(), annotation1);
        Collections.unmodifiableMap(new HashMap(map1));
        Protobuf protobuf = new Protobuf(3, intEncoding);
        Map map2 = new HashMap();
        // Both argument pairs carry the field-3 annotation and the same empty map.
        MiscUtils.registerComponents(protobuf, map2, protobuf, map2);
    }

    @Override
    public final void a(Object value, Object target) throws IOException {
        // A value other than a ProtoMessageY2 throws ClassCastException at this cast.
        ProtoMessageY2 message = (ProtoMessageY2)value;
        e_2 context = (e_2)target;
        throw null;
    }
}
