/*
 * Supplies a shared Encoder for MessageL7 values. INSTANCE is set by its field initializer, which
 * Java runs before the static block that follows it in the source.
 */
package app.encoding;

import app.callbacks.MiscUtils;
import encoders.Encoder;
import encoders.EncoderContext;

import java.io.IOException;
import java.util.HashMap;

public final class MessageEncoderL7 implements Encoder {
    public static final MessageEncoderL7 INSTANCE = new MessageEncoderL7();

    // Builds the field annotation for tag 1.
    static {
        EncodingStyle style = EncodingStyle.DEFAULT;
        ProtoField field = new ProtoField(1, style);
        HashMap map = new HashMap<>();
        // Tag 1 is the only tag, so it goes straight to MiscUtils.putAnnotation with the field and
        // an empty map each passed twice.
        MiscUtils.putAnnotation(field, map, field, map);
    }

    @Override // encoders.Encoder
    public final void encode(Object value, Object output) throws IOException {
        // Either cast throws ClassCastException when an argument has the wrong type.
        MessageL7 message = (MessageL7) value;
        EncoderContext encoderContext = (EncoderContext) output;
        // Always fails with a NullPointerException.
        throw null;
    }
}
