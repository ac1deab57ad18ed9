/*
 * Supplies a shared Encoder for MessageK2 values through INSTANCE. Class initialization creates
 * that instance first and then builds ProtoField annotations with the DEFAULT encoding style.
 * encode takes a MessageK2 and an EncoderContext.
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

public final class MessageEncoderK2 implements Encoder {
    public static final MessageEncoderK2 INSTANCE;

    // Builds the field annotations for tags 1 to 3.
    static {
        EncodingStyle style = EncodingStyle.DEFAULT;
        INSTANCE = new MessageEncoderK2();
        Annotation annotation = new ProtoField(1, style);
        Map map = new HashMap<>();
        // Tags 1 and 2 each get a fresh map, keyed by the annotation's type.
        map.put(annotation.annotationType(), annotation);
        Collections.unmodifiableMap(new HashMap<>(map));
        Annotation annotation1 = new ProtoField(2, style);
        Map map2 = new HashMap<>();
        map2.put(annotation1.annotationType(), annotation1);
        Collections.unmodifiableMap(new HashMap<>(map2));
        ProtoField field = new ProtoField(3, style);
        HashMap map4 = new HashMap<>();
        // Tag 3, the last one, goes to MiscUtils.putAnnotation instead, with the field and an
        // empty map each passed twice.
        MiscUtils.putAnnotation(field, map4, field, map4);
    }

    @Override // encoders.Encoder
    public final void encode(Object value, Object output) throws IOException {
        // Either cast throws ClassCastException when an argument has the wrong type. A null
        // argument passes both casts.
        MessageK2 message = (MessageK2) value;
        EncoderContext encoderContext = (EncoderContext) output;
        // Always fails with a NullPointerException.
        throw null;
    }
}
