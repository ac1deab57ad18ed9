/*
 * Provides one shared Encoder for ScanPayload4 values, with the widest descriptor set here: ten
 * tags, numbered 1 to 10. Class initialization assigns INSTANCE and then creates each tag with
 * TagEncoding.DEFAULT. Tags 1 to 9 repeat a single pattern: a new map receives the tag under its
 * annotationType and is copied into an unmodifiable view. Tag 10 instead goes to
 * AnnotationMaps.putAnnotation.
 */
package app.encoding;

import encoders.Encoder;
import encoders.EncoderContext;
import helpers.AnnotationMaps;
import java.io.IOException;
import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class ScanHandler4 implements Encoder {
    public static final ScanHandler4 INSTANCE;

    static {
        TagEncoding encoding = TagEncoding.DEFAULT;
        // INSTANCE is set before any descriptor is built, so it is assigned even before the ten
        // FieldTag objects exist.
        INSTANCE = new ScanHandler4();
        // Field descriptors for each tag; the built maps are not kept.
        Annotation tag1 = new FieldTag(1, encoding);
        // The map key is the tag's annotationType() rather than its number, so each of these maps
        // has one entry whatever the tag number.
        Map fields1 = new HashMap<>();
        fields1.put(tag1.annotationType(), tag1);
        Collections.unmodifiableMap(new HashMap<>(fields1));
        Annotation tag2 = new FieldTag(2, encoding);
        Map fields2 = new HashMap<>();
        fields2.put(tag2.annotationType(), tag2);
        Collections.unmodifiableMap(new HashMap<>(fields2));
        Annotation tag3 = new FieldTag(3, encoding);
        Map fields3 = new HashMap<>();
        fields3.put(tag3.annotationType(), tag3);
        Collections.unmodifiableMap(new HashMap<>(fields3));
        Annotation tag4 = new FieldTag(4, encoding);
        Map fields4 = new HashMap<>();
        fields4.put(tag4.annotationType(), tag4);
        Collections.unmodifiableMap(new HashMap<>(fields4));
        Annotation tag5 = new FieldTag(5, encoding);
        Map fields5 = new HashMap<>();
        fields5.put(tag5.annotationType(), tag5);
        Collections.unmodifiableMap(new HashMap<>(fields5));
        Annotation tag6 = new FieldTag(6, encoding);
        Map fields6 = new HashMap<>();
        fields6.put(tag6.annotationType(), tag6);
        Collections.unmodifiableMap(new HashMap<>(fields6));
        Annotation tag7 = new FieldTag(7, encoding);
        Map fields7 = new HashMap<>();
        fields7.put(tag7.annotationType(), tag7);
        Collections.unmodifiableMap(new HashMap<>(fields7));
        Annotation tag8 = new FieldTag(8, encoding);
        Map fields8 = new HashMap<>();
        fields8.put(tag8.annotationType(), tag8);
        Collections.unmodifiableMap(new HashMap<>(fields8));
        Annotation tag9 = new FieldTag(9, encoding);
        Map fields9 = new HashMap<>();
        fields9.put(tag9.annotationType(), tag9);
        Collections.unmodifiableMap(new HashMap<>(fields9));
        // The last tag breaks the pattern: it and a new empty map are each passed twice to
        // AnnotationMaps.putAnnotation, and no read-only copy is made here.
        FieldTag tag10 = new FieldTag(10, encoding);
        HashMap fields10 = new HashMap<>();
        AnnotationMaps.putAnnotation(tag10, fields10, tag10, fields10);
    }

    @Override
    public final void encode(Object value, Object context) throws IOException {
        // Only a ScanPayload4 value and an EncoderContext context get past these casts; other
        // types throw ClassCastException, and null passes.
        ScanPayload4 payload = (ScanPayload4) value;
        EncoderContext encoderContext = (EncoderContext) context;
        // Always fails with a NullPointerException.
        throw null;
    }
}
