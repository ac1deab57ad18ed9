/*
 * ScEncoder is the shared c7.d_2 instance for ScMessage. Loading the class builds Protobuf
 * annotations numbered 1 and 2, both with IntEncoding.DEFAULT.
 */
package app.encoding;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class ScEncoder implements c7.d_2 {
    public static final ScEncoder INSTANCE;

    static {
        IntEncoding intEncoding = IntEncoding.DEFAULT;
        INSTANCE = new ScEncoder();
        // Number 1 lives alone in a map keyed by annotationType(). Number 2 is handed twice to
        // o.o0_2.c with one empty map, also passed twice.
        Annotation annotation = new Protobuf(1, intEncoding);
        Map map = new HashMap<>();
        map.put(annotation.annotationType(), annotation);
        Collections.unmodifiableMap(new HashMap<>(map));
        Protobuf protobuf = new Protobuf(2, intEncoding);
        HashMap map2 = new HashMap<>();
        o.o0_2.c(protobuf, map2, protobuf, map2);
    }

    /**
     * The casts come first; a mismatched argument fails with ClassCastException.
     */
    @Override
    public final void a(Object message, Object annotationProvider) throws IOException {
        ScMessage scMessage = (ScMessage) message;
        c7.e_2 encoderContext = (c7.e_2) annotationProvider;
        throw null;
    }
}
