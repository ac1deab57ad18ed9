/*
 * UaEncoder is the shared c7.d_2 instance for UaMessage. Class initialisation creates Protobuf
 * annotations numbered 1 to 4 with IntEncoding.DEFAULT. Numbers 1 to 3 are each put alone into a
 * map keyed by annotationType(), and number 4 is passed with an empty map to o.o0_2.c.
 */
package app.encoding;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class UaEncoder implements c7.d_2 {
    public static final UaEncoder INSTANCE;

    static {
        IntEncoding intEncoding = IntEncoding.DEFAULT;
        INSTANCE = new UaEncoder();
        // Keying by annotationType() means a second put of the same type into one of these maps
        // would replace its only entry.
        Annotation annotation = new Protobuf(1, intEncoding);
        Map map = new HashMap<>();
        map.put(annotation.annotationType(), annotation);
        Collections.unmodifiableMap(new HashMap<>(map));
        Annotation annotation1 = new Protobuf(2, intEncoding);
        Map map2 = new HashMap<>();
        map2.put(annotation1.annotationType(), annotation1);
        Collections.unmodifiableMap(new HashMap<>(map2));
        Annotation annotation2 = new Protobuf(3, intEncoding);
        Map map4 = new HashMap<>();
        map4.put(annotation2.annotationType(), annotation2);
        Collections.unmodifiableMap(new HashMap<>(map4));
        Protobuf protobuf = new Protobuf(4, intEncoding);
        HashMap map6 = new HashMap<>();
        o.o0_2.c(protobuf, map6, protobuf, map6);
    }

    /**
     * Both arguments are cast before use, so a wrong type throws ClassCastException.
     */
    @Override
    public final void a(Object message, Object annotationProvider) throws IOException {
        UaMessage uaMessage = (UaMessage) message;
        c7.e_2 encoderContext = (c7.e_2) annotationProvider;
        throw null;
    }
}
