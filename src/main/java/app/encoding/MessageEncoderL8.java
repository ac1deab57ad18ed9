/*
 * Supplies a shared Encoder for MessageL8 values through INSTANCE. Class initialization creates
 * that instance first and then builds twelve ProtoField annotations with the DEFAULT encoding
 * style. encode takes a MessageL8 and an EncoderContext.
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

public final class MessageEncoderL8 implements Encoder {
    public static final MessageEncoderL8 INSTANCE;

    // Builds the field annotations for tags 1 to 12.
    static {
        // This one style value is shared by all twelve ProtoFields, so changing it here changes
        // every tag.
        EncodingStyle style = EncodingStyle.DEFAULT;
        // The instance is assigned before any annotation is built.
        INSTANCE = new MessageEncoderL8();
        Annotation annotation = new ProtoField(1, style);
        Map map = new HashMap<>();
        // Each of tags 1 to 11 gets its own fresh map, keyed by the annotation's type, so no map
        // ever holds more than one entry.
        map.put(annotation.annotationType(), annotation);
        Collections.unmodifiableMap(new HashMap<>(map));
        Annotation annotation1 = new ProtoField(2, style);
        Map map2 = new HashMap<>();
        map2.put(annotation1.annotationType(), annotation1);
        Collections.unmodifiableMap(new HashMap<>(map2));
        // Tags 3 to 11 repeat the same three steps as tags 1 and 2: build the ProtoField, put it
        // into a new map, then wrap a copy of that map.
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
        Annotation annotation6 = new ProtoField(7, style);
        Map map12 = new HashMap<>();
        map12.put(annotation6.annotationType(), annotation6);
        Collections.unmodifiableMap(new HashMap<>(map12));
        Annotation annotation7 = new ProtoField(8, style);
        Map map14 = new HashMap<>();
        map14.put(annotation7.annotationType(), annotation7);
        Collections.unmodifiableMap(new HashMap<>(map14));
        Annotation annotation8 = new ProtoField(9, style);
        Map map16 = new HashMap<>();
        map16.put(annotation8.annotationType(), annotation8);
        Collections.unmodifiableMap(new HashMap<>(map16));
        Annotation annotation9 = new ProtoField(10, style);
        Map map18 = new HashMap<>();
        map18.put(annotation9.annotationType(), annotation9);
        Collections.unmodifiableMap(new HashMap<>(map18));
        Annotation annotation10 = new ProtoField(11, style);
        Map map20 = new HashMap<>();
        map20.put(annotation10.annotationType(), annotation10);
        Collections.unmodifiableMap(new HashMap<>(map20));
        ProtoField field = new ProtoField(12, style);
        HashMap map22 = new HashMap<>();
        // Tag 12, the last one, goes to MiscUtils.putAnnotation instead, with the field and an
        // empty map each passed twice.
        MiscUtils.putAnnotation(field, map22, field, map22);
    }

    @Override // encoders.Encoder
    public final void encode(Object value, Object output) throws IOException {
        // Either cast throws ClassCastException when an argument has the wrong type. A null
        // argument passes both casts, because casting null never throws.
        MessageL8 message = (MessageL8) value;
        EncoderContext encoderContext = (EncoderContext) output;
        // Always fails with a NullPointerException.
        throw null;
    }
}
