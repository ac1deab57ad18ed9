/*
 * KfEncoder is the shared c7.d_2 instance for KfMessage. Class initialisation creates Protobuf
 * annotations numbered 1 and 2 with IntEncoding.DEFAULT.
 */
package app.encoding;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class KfEncoder implements c7.d_2 {
    public static final KfEncoder INSTANCE;

    static {
        IntEncoding intEncoding = IntEncoding.DEFAULT;
        INSTANCE = new KfEncoder();
        // Number 1 is wrapped in a single-entry map keyed by annotationType(). Number 2 is handed
        // to o.o0_2.c twice, together with one empty map passed twice.
        Annotation annotation = new Protobuf(1, intEncoding);
        Map map = new HashMap<>();
        map.put(annotation.annotationType(), annotation);
        Collections.unmodifiableMap(new HashMap<>(map));
        Protobuf protobuf = new Protobuf(2, intEncoding);
        HashMap map2 = new HashMap<>();
        o.o0_2.c(protobuf, map2, protobuf, map2);
    }

    /**
     * The casts come first, so a non-KfMessage argument fails with ClassCastException.
     */
    @Override
    public final void a(Object message, Object annotationProvider) throws IOException {
        KfMessage kfMessage = (KfMessage) message;
        c7.e_2 encoderContext = (c7.e_2) annotationProvider;
        throw null;
    }
}
