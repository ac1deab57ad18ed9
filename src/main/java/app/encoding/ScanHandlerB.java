/*
 * Provides one shared Encoder for ScanPayloadB values. Class initialization creates INSTANCE
 * first, then descriptors for tags 1 to 4, all sharing TagEncoding.DEFAULT. Tags 1 to 3 are each
 * placed in a one-entry map under their annotationType and wrapped unmodifiable. Tag 4 is handed
 * with an empty map to AnnotationMaps.putAnnotation.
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

public final class ScanHandlerB implements Encoder {
    public static final ScanHandlerB INSTANCE;

    static {
        TagEncoding encoding = TagEncoding.DEFAULT;
        INSTANCE = new ScanHandlerB();
        // Field descriptors for each tag; the built maps are not kept.
        Annotation tag1 = new FieldTag(1, encoding);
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
        FieldTag tag4 = new FieldTag(4, encoding);
        HashMap fields4 = new HashMap<>();
        AnnotationMaps.putAnnotation(tag4, fields4, tag4, fields4);
    }

    @Override
    public final void encode(Object value, Object context) throws IOException {
        // These casts accept only a ScanPayloadB value and an EncoderContext context, throwing
        // ClassCastException otherwise; null passes.
        ScanPayloadB payload = (ScanPayloadB) value;
        EncoderContext encoderContext = (EncoderContext) context;
        // Always fails with a NullPointerException.
        throw null;
    }
}
