/*
 * Supplies a shared Encoder for MessageL5 values through INSTANCE. Class initialization creates
 * that instance first and then builds ProtoField annotations with the DEFAULT encoding style.
 * encode takes a MessageL5 and an EncoderContext.
 */
package app.encoding;

import app.callbacks.MiscUtils;
import encoders.Encoder;
import encoders.EncoderContext;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class MessageEncoderL5 implements Encoder {
    public static final MessageEncoderL5 INSTANCE;

    // Builds the field annotations for tags 1 and 2.
    static {
        EncodingStyle style = EncodingStyle.DEFAULT;
        INSTANCE = new MessageEncoderL5();
        Annotation annotation = new ProtoField(1, style);
        Map map = new HashMap<>();
        // Only tag 1 gets a map of its own, keyed by the annotation's type.
        map.put(annotation.annotationType(), annotation);
        Collections.unmodifiableMap(new HashMap<>(map));
        ProtoField field = new ProtoField(2, style);
        HashMap map2 = new HashMap<>();
        // Tag 2, the last one, goes to MiscUtils.putAnnotation with the field and an empty map
        // each passed twice.
        MiscUtils.putAnnotation(field, map2, field, map2);
    }

    @Override // encoders.Encoder
    public final void encode(Object value, Object output) throws IOException {
        // Either cast throws ClassCastException when an argument has the wrong type.
        MessageL5 message = (MessageL5) value;
        EncoderContext encoderContext = (EncoderContext) output;
        // Always fails with a NullPointerException.
        throw null;
    }
}
