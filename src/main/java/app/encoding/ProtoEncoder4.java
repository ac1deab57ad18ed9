/*
 * Encoder for ProtoMessage4 values, shared as INSTANCE. Its static block creates one Protobuf
 * annotation for each field number from 1 to 7, each with the default integer encoding. Fields 1
 * to 6 are each keyed by annotation type into a map of their own, and only field 7 goes to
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

public final class ProtoEncoder4 implements d_2 {
    public static final ProtoEncoder4 INSTANCE;

    static {
        // All seven field annotations below share this one default integer encoding.
        IntEncoding intEncoding = IntEncoding.DEFAULT;
        INSTANCE = new ProtoEncoder4();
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
        Annotation annotation4 = new Protobuf(5, intEncoding);
        Map map4 = new HashMap();
        map4.put(annotation4.annotationType(), annotation4);
        Collections.unmodifiableMap(new HashMap(map4));
        Annotation annotation5 = new Protobuf(6, intEncoding);
        Map map5 = new HashMap();
        map5.put(annotation5.annotationType(), annotation5);
        Collections.unmodifiableMap(new HashMap(map5));
        Protobuf protobuf = new Protobuf(7, intEncoding);
        Map map6 = new HashMap();
        // The field-7 annotation and one empty map are given twice, filling both argument pairs of
        // the call.
        MiscUtils.registerComponents(protobuf, map6, protobuf, map6);
    }

    @Override
    public final void a(Object value, Object target) throws IOException {
        // The value must be a ProtoMessage4 and the target an e_2, else these casts throw
        // ClassCastException.
        ProtoMessage4 message = (ProtoMessage4)value;
        e_2 context = (e_2)target;
        throw null;
    }
}
