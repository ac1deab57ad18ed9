/*
 * Holds the single shared encoder for MessageD values. Class setup builds a default-style field-1
 * annotation and hands it, with a new empty map, to o.o0_2.c.
 */
package app.encoding;

import java.io.IOException;
import java.util.HashMap;

public final class EventEncoderFour implements c7.d_2 {
    public static final EventEncoderFour INSTANCE = new EventEncoderFour();

    static {
        EncodingStyle style = EncodingStyle.DEFAULT;
        ProtoField field = new ProtoField(1, style);
        HashMap map = new HashMap<>();
        o.o0_2.c(field, map, field, map);
    }

    @Override
    public final void a(Object value, Object encoderContext) throws IOException {
        // Both casts throw ClassCastException when this encoder is given a value or context of any
        // other type.
        MessageD message = (MessageD) value;
        c7.e_2 context = (c7.e_2) encoderContext;
        throw null;
    }
}
