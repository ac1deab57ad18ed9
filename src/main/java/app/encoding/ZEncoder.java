/*
 * ZEncoder is the shared c7.d_2 instance for ZMessage. Loading the class builds Protobuf
 * annotations numbered 1 to 3 with IntEncoding.DEFAULT. Numbers 1 and 2 go one per map, keyed by
 * annotationType(), and number 3 is handed twice to o.o0_2.c with one empty map.
 */
package app.encoding;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class ZEncoder implements c7.d_2 {
    public static final ZEncoder INSTANCE;

    static {
        IntEncoding intEncoding = IntEncoding.DEFAULT;
        INSTANCE = new ZEncoder();
        // Since the key is the annotation type, each map can hold at most one Protobuf entry.
        Annotation annotation = new Protobuf(1, intEncoding);
        Map map = new HashMap<>();
        map.put(annotation.annotationType(), annotation);
        Collections.unmodifiableMap(new HashMap<>(map));
        Annotation annotation1 = new Protobuf(2, intEncoding);
        Map map2 = new HashMap<>();
        map2.put(annotation1.annotationType(), annotation1);
        Collections.unmodifiableMap(new HashMap<>(map2));
        Protobuf protobuf = new Protobuf(3, intEncoding);
        HashMap map4 = new HashMap<>();
        o.o0_2.c(protobuf, map4, protobuf, map4);
    }

    /**
     * Both arguments are cast before use, so other types throw ClassCastException.
     */
    @Override
    public final void a(Object message, Object annotationProvider) throws IOException {
        ZMessage zMessage = (ZMessage) message;
        c7.e_2 encoderContext = (c7.e_2) annotationProvider;
        throw null;
    }
}
