/*
 * Encoder for ProtoMessageY3 values, shared as INSTANCE, with field numbers 1 to 5. Loading the
 * class creates a Protobuf annotation for each field using the default integer encoding. Each of
 * fields 1 to 4 is mapped by annotation type, and the field-5 annotation is passed to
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

public final class ProtoEncoderY3 implements d_2 {
    public static final ProtoEncoderY3 INSTANCE;

    static {
        // All five field annotations share this default integer encoding.
        IntEncoding intEncoding = IntEncoding.DEFAULT;
        INSTANCE = new ProtoEncoderY3();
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
        Annotation annotation3 = new Protobuf(4, intEncoding);
        Map map3 = new HashMap();
        map3.put(annotation3.annotationType(), annotation3);
        Collections.unmodifiableMap(new HashMap(map3));
        Protobuf protobuf = new Protobuf(5, intEncoding);
        Map map4 = new HashMap();
        // The field-5 annotation and one empty map are given for both argument pairs.
        MiscUtils.registerComponents(protobuf, map4, protobuf, map4);
    }

    @Override
    public final void a(Object value, Object target) throws IOException {
        // Any value type other than ProtoMessageY3 throws ClassCastException at this cast.
        ProtoMessageY3 message = (ProtoMessageY3)value;
        e_2 context = (e_2)target;
        throw null;
    }
}
