/*
 * Provides one shared Encoder whose values are EmptyPayload instances. Class initialization
 * creates INSTANCE and builds tags 1 to 3 with TagEncoding.DEFAULT. Tags 1 and 2 each go into a
 * one-entry map keyed by annotationType and wrapped read-only. Tag 3 goes with an empty map to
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

public final class ScanHandler5 implements Encoder {
    public static final ScanHandler5 INSTANCE;

    static {
        TagEncoding encoding = TagEncoding.DEFAULT;
        INSTANCE = new ScanHandler5();
        // Field descriptors for each tag; the built maps are not kept.
        Annotation tag1 = new FieldTag(1, encoding);
        Map fields1 = new HashMap<>();
        fields1.put(tag1.annotationType(), tag1);
        Collections.unmodifiableMap(new HashMap<>(fields1));
        Annotation tag2 = new FieldTag(2, encoding);
        Map fields2 = new HashMap<>();
        fields2.put(tag2.annotationType(), tag2);
        Collections.unmodifiableMap(new HashMap<>(fields2));
        FieldTag tag3 = new FieldTag(3, encoding);
        HashMap fields3 = new HashMap<>();
        AnnotationMaps.putAnnotation(tag3, fields3, tag3, fields3);
    }

    @Override
    public final void encode(Object value, Object context) throws IOException {
        // A value that is not an EmptyPayload, or a context that is not an EncoderContext, throws
        // ClassCastException here; null passes.
        EmptyPayload payload = (EmptyPayload) value;
        EncoderContext encoderContext = (EncoderContext) context;
        // Always fails with a NullPointerException.
        throw null;
    }
}
