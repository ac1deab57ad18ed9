package app.encoding;

import encoders.Encoder;
import encoders.EncoderContext;
import helpers.AnnotationMaps;
import java.io.IOException;
import java.util.HashMap;

public final class ScanHandler8 implements Encoder {
    /**
     * Field initializers and static blocks run in textual order, so INSTANCE exists before the tag
     * 1 descriptor is built.
     */
    public static final ScanHandler8 INSTANCE = new ScanHandler8();

    static {
        TagEncoding encoding = TagEncoding.DEFAULT;
        // Field descriptor for the only tag; the built map is not kept.
        FieldTag tag1 = new FieldTag(1, encoding);
        HashMap fields1 = new HashMap<>();
        AnnotationMaps.putAnnotation(tag1, fields1, tag1, fields1);
    }

    @Override
    public final void encode(Object value, Object context) throws IOException {
        ScanPayload8 payload = (ScanPayload8) value;
        EncoderContext encoderContext = (EncoderContext) context;
        // Always fails with a NullPointerException.
        throw null;
    }
}
