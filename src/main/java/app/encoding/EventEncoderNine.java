/*
 * Holds the single shared encoder for MessageI values. Class setup walks field numbers 1 and 2,
 * all in the default style. Field 1 goes into a map keyed by its annotation type, and that map is
 * copied into an unmodifiable map. Field 2 is passed to o.o0_2.c with a new empty map, the same
 * pair given twice.
 */
package app.encoding;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class EventEncoderNine implements c7.d_2 {
    public static final EventEncoderNine INSTANCE;

    // One annotation map per field number; only the last one is handed on.
    static {
        EncodingStyle style = EncodingStyle.DEFAULT;
        INSTANCE = new EventEncoderNine();
        Annotation annotation = new ProtoField(1, style);
        Map map = new HashMap<>();
        // Keying by annotationType() means a map can hold at most one ProtoField entry; a second
        // put would replace the first.
        map.put(annotation.annotationType(), annotation);
        Collections.unmodifiableMap(new HashMap<>(map));
        ProtoField field = new ProtoField(2, style);
        HashMap map2 = new HashMap<>();
        o.o0_2.c(field, map2, field, map2);
    }

    @Override
    public final void a(Object value, Object encoderContext) throws IOException {
        // The casts throw ClassCastException for anything other than a MessageI and a c7.e_2
        // context.
        MessageI message = (MessageI) value;
        c7.e_2 context = (c7.e_2) encoderContext;
        throw null;
    }
}
