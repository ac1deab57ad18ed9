/*
 * QeEncoder is the shared c7.d_2 instance for QeMessage. Loading the class creates Protobuf
 * annotations numbered 1 to 6, all with IntEncoding.DEFAULT. Numbers 1 to 5 each sit alone in a
 * map keyed by annotationType(), and number 6 goes with an empty map to o.o0_2.c. The maps are
 * built once, during class initialisation, and INSTANCE is assigned before any of them.
 */
package app.encoding;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class QeEncoder implements c7.d_2 {
    public static final QeEncoder INSTANCE;

    static {
        IntEncoding intEncoding = IntEncoding.DEFAULT;
        INSTANCE = new QeEncoder();
        // Each block repeats the same steps: a new annotation, a new map and one entry. The five
        // maps therefore never share entries.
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
        Annotation annotation4 = new Protobuf(5, intEncoding);
        Map map8 = new HashMap<>();
        map8.put(annotation4.annotationType(), annotation4);
        Collections.unmodifiableMap(new HashMap<>(map8));
        Protobuf protobuf = new Protobuf(6, intEncoding);
        HashMap map10 = new HashMap<>();
        o.o0_2.c(protobuf, map10, protobuf, map10);
    }

    /**
     * Both casts run before anything else, so other argument types raise ClassCastException.
     */
    @Override
    public final void a(Object message, Object annotationProvider) throws IOException {
        QeMessage qeMessage = (QeMessage) message;
        c7.e_2 encoderContext = (c7.e_2) annotationProvider;
        throw null;
    }
}
