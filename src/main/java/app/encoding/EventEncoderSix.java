/*
 * Holds the single shared encoder for MessageF values. Class setup walks field numbers 1 to 6, all
 * sharing the one default style read at the start. Fields 1 through 5 each go into their own map
 * keyed by annotation type, and each map is copied into an unmodifiable map. Field 6 is passed to
 * o.o0_2.c with a new empty map, given twice.
 */
package app.encoding;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class EventEncoderSix implements c7.d_2 {
    public static final EventEncoderSix INSTANCE;

    // One annotation map per field number; only the last one is handed on.
    static {
        EncodingStyle style = EncodingStyle.DEFAULT;
        INSTANCE = new EventEncoderSix();
        Annotation annotation = new ProtoField(1, style);
        Map map = new HashMap<>();
        // Keying by annotationType() limits each map to one ProtoField entry. Putting all five
        // annotations into one map would leave only the last, so every field number gets a fresh
        // map.
        map.put(annotation.annotationType(), annotation);
        Collections.unmodifiableMap(new HashMap<>(map));
        Annotation annotation1 = new ProtoField(2, style);
        Map map2 = new HashMap<>();
        map2.put(annotation1.annotationType(), annotation1);
        Collections.unmodifiableMap(new HashMap<>(map2));
        Annotation annotation2 = new ProtoField(3, style);
        Map map4 = new HashMap<>();
        map4.put(annotation2.annotationType(), annotation2);
        Collections.unmodifiableMap(new HashMap<>(map4));
        Annotation annotation3 = new ProtoField(4, style);
        Map map6 = new HashMap<>();
        map6.put(annotation3.annotationType(), annotation3);
        Collections.unmodifiableMap(new HashMap<>(map6));
        Annotation annotation4 = new ProtoField(5, style);
        Map map8 = new HashMap<>();
        map8.put(annotation4.annotationType(), annotation4);
        Collections.unmodifiableMap(new HashMap<>(map8));
        // Field 6 is the highest number here, and its map stays empty because nothing is put into
        // it before the call.
        ProtoField field = new ProtoField(6, style);
        HashMap map10 = new HashMap<>();
        o.o0_2.c(field, map10, field, map10);
    }

    @Override
    public final void a(Object value, Object encoderContext) throws IOException {
        // The casts throw ClassCastException for anything other than a MessageF and a c7.e_2
        // context.
        MessageF message = (MessageF) value;
        c7.e_2 context = (c7.e_2) encoderContext;
        throw null;
    }
}
