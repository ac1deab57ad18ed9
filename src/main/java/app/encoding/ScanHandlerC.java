/*
 * Provides one shared Encoder for ScanPayloadC values. Class initialization creates INSTANCE and
 * builds two tags with TagEncoding.DEFAULT. Tag 1 goes into a one-entry map keyed by
 * annotationType and copied read-only. Tag 2 goes with an empty map to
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

public final class ScanHandlerC implements Encoder {
    public static final ScanHandlerC INSTANCE;

    static {
        TagEncoding encoding = TagEncoding.DEFAULT;
        INSTANCE = new ScanHandlerC();
        // Field descriptors for each tag; the built maps are not kept.
        Annotation tag1 = new FieldTag(1, encoding);
        Map fields1 = new HashMap<>();
        fields1.put(tag1.annotationType(), tag1);
        Collections.unmodifiableMap(new HashMap<>(fields1));
        FieldTag tag2 = new FieldTag(2, encoding);
        HashMap fields2 = new HashMap<>();
        AnnotationMaps.putAnnotation(tag2, fields2, tag2, fields2);
    }

    @Override
    public final void encode(Object value, Object context) throws IOException {
        // A non-ScanPayloadC value or a non-EncoderContext context throws ClassCastException here;
        // null passes.
        ScanPayloadC payload = (ScanPayloadC) value;
        EncoderContext encoderContext = (EncoderContext) context;
        // Always fails with a NullPointerException.
        throw null;
    }
}
