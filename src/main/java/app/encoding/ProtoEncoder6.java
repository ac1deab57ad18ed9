/*
 * Encoder for ProtoMessage6 values, shared as INSTANCE. Its static block creates Protobuf
 * annotations for fields 1 to 4 with the default integer encoding. It wraps each of fields 1 to 3
 * in a map keyed by annotation type, and passes the field-4 annotation to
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

public final class ProtoEncoder6 implements d_2 {
    public static final ProtoEncoder6 INSTANCE;

    static {
        IntEncoding intEncoding = IntEncoding.DEFAULT;
        INSTANCE = new ProtoEncoder6();
        // The per-field maps built here are not kept; only the last one is passed on
        Annotation annotation = new Protobuf(1, intEncoding);
        Map map = new HashMap();
        map.put(annotation.annotationType(), annotation);
        Collections.unmodifiableMap(new HashMap(map));
        Annotation annotation1 = new Protobuf(2, intEncoding);
        Map map1 = new HashMap();
        map1.put(annotation1.annotationType(), annotation1);
        Collections.unmodifiableMap(new HashMap(map1));
        Annotation annotation2 = new Protobuf(3, intEncoding);
        Map map2 = new HashMap();
        map2.put(annotation2.annotationType(), annotation2);
        Collections.unmodifiableMap(new HashMap(map2));
        Protobuf protobuf = new Protobuf(4, intEncoding);
        Map map3 = new HashMap();
        // Both argument pairs receive the field-4 annotation and the same empty map.
        MiscUtils.registerComponents(protobuf, map3, protobuf, map3);
    }

    @Override
    public final void a(Object value, Object target) throws IOException {
        // A value that is not a ProtoMessage6, or a target that is not an e_2, throws
        // ClassCastException.
        ProtoMessage6 message = (ProtoMessage6)value;
        e_2 context = (e_2)target;
        throw null;
    }
}
