/*
 * Holds the single shared encoder for MessageE values. Class setup walks field numbers 1 to 3, all
 * in the default style. Fields 1 and 2 each go into their own map keyed by annotation type, and
 * each map is copied into an unmodifiable map. Field 3 is passed to o.o0_2.c with a new empty map,
 * given twice.
 */
package app.encoding;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class EventEncoderFive implements c7.d_2 {
    public static final EventEncoderFive INSTANCE;

    // One annotation map per field number; only the last one is handed on.
    static {
        EncodingStyle style = EncodingStyle.DEFAULT;
        INSTANCE = new EventEncoderFive();
        Annotation annotation = new ProtoField(1, style);
        Map map = new HashMap<>();
        // Keying by annotationType() limits each map to one ProtoField entry, which is why every
        // field number gets a fresh map.
        map.put(annotation.annotationType(), annotation);
        Collections.unmodifiableMap(new HashMap<>(map));
        Annotation annotation1 = new ProtoField(2, style);
        Map map2 = new HashMap<>();
        map2.put(annotation1.annotationType(), annotation1);
        Collections.unmodifiableMap(new HashMap<>(map2));
        ProtoField field = new ProtoField(3, style);
        HashMap map4 = new HashMap<>();
        o.o0_2.c(field, map4, field, map4);
    }

    @Override
    public final void a(Object value, Object encoderContext) throws IOException {
        // The casts throw ClassCastException for anything other than a MessageE and a c7.e_2
        // context.
        MessageE message = (MessageE) value;
        c7.e_2 context = (c7.e_2) encoderContext;
        throw null;
    }
}
