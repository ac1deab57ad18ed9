/*
 * X0Encoder is the shared c7.d_2 instance for ValueHolder messages. Loading the class creates
 * Protobuf annotations numbered 1 to 5, each with IntEncoding.DEFAULT. Numbers 1 to 4 sit one per
 * map, keyed by their annotationType(), and number 5 goes with an empty map to o.o0_2.c. This
 * setup runs once, after INSTANCE is assigned.
 */
package app.encoding;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class X0Encoder implements c7.d_2 {
    public static final X0Encoder INSTANCE;

    static {
        IntEncoding intEncoding = IntEncoding.DEFAULT;
        INSTANCE = new X0Encoder();
        // Each annotation gets a fresh map with a single entry; a shared map would keep only the
        // last annotation of a given type.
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
        Annotation annotation3 = new Protobuf(4, intEncoding);
        Map map6 = new HashMap<>();
        map6.put(annotation3.annotationType(), annotation3);
        Collections.unmodifiableMap(new HashMap<>(map6));
        Protobuf protobuf = new Protobuf(5, intEncoding);
        HashMap map8 = new HashMap<>();
        o.o0_2.c(protobuf, map8, protobuf, map8);
    }

    /**
     * The message is cast to ValueHolder, not to a class named after the encoder. Passing anything
     * else raises ClassCastException.
     */
    @Override
    public final void a(Object message, Object annotationProvider) throws IOException {
        ValueHolder valueHolder = (ValueHolder) message;
        c7.e_2 encoderContext = (c7.e_2) annotationProvider;
        throw null;
    }
}
