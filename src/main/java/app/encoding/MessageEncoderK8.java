/*
 * Supplies a shared Encoder for MessageK8 values through INSTANCE. Class initialization creates
 * that instance first and then builds ProtoField annotations with the DEFAULT encoding style.
 * encode takes a MessageK8 and an EncoderContext.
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

public final class MessageEncoderK8 implements Encoder {
    public static final MessageEncoderK8 INSTANCE;

    // Builds the field annotations for tags 1 to 7.
    static {
        // This one style value is shared by all seven ProtoFields.
        EncodingStyle style = EncodingStyle.DEFAULT;
        INSTANCE = new MessageEncoderK8();
        Annotation annotation = new ProtoField(1, style);
        Map map = new HashMap<>();
        // Each of tags 1 to 6 gets its own fresh map, keyed by the annotation's type.
        map.put(annotation.annotationType(), annotation);
        Collections.unmodifiableMap(new HashMap<>(map));
        Annotation annotation1 = new ProtoField(2, style);
        Map map2 = new HashMap<>();
        map2.put(annotation1.annotationType(), annotation1);
        Collections.unmodifiableMap(new HashMap<>(map2));
        // Tags 3 to 6 repeat the same three steps as tags 1 and 2.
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
        Annotation annotation5 = new ProtoField(6, style);
        Map map10 = new HashMap<>();
        map10.put(annotation5.annotationType(), annotation5);
        Collections.unmodifiableMap(new HashMap<>(map10));
        ProtoField field = new ProtoField(7, style);
        HashMap map12 = new HashMap<>();
        // Tag 7, the last one, goes to MiscUtils.putAnnotation instead, with the field and an
        // empty map each passed twice.
        MiscUtils.putAnnotation(field, map12, field, map12);
    }

    @Override // encoders.Encoder
    public final void encode(Object value, Object output) throws IOException {
        // Either cast throws ClassCastException when an argument has the wrong type. A null
        // argument passes both casts, because casting null never throws.
        MessageK8 message = (MessageK8) value;
        EncoderContext encoderContext = (EncoderContext) output;
        // Always fails with a NullPointerException.
        throw null;
    }
}
