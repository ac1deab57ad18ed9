/*
 * Encoder singleton for SessionRecord values. Its static initializer builds field tags 1 to 3 with
 * TagBuilder, passing each built tag twice with a fresh HashMap to o_2.d for the next builder and
 * the last tag to p_2.d.
 */
package app.barcode.internal;

import java.io.IOException;
import java.util.HashMap;

import encoders.Encoder;
import encoders.EncoderContext;
import proto.TagBuilder;

public final class SessionEncoder implements Encoder {
    public static final SessionEncoder INSTANCE = new SessionEncoder();

    static {
        TagBuilder builder = new TagBuilder();
        builder.tag = 1;
        FieldTag build = builder.build();
        HashMap hashMap = new HashMap<>();
        TagBuilder builder2 = androidx.activity.o_2.d(build, hashMap, build, hashMap);
        builder2.tag = 2;
        FieldTag build2 = builder2.build();
        HashMap hashMap2 = new HashMap<>();
        TagBuilder builder3 = androidx.activity.o_2.d(build2, hashMap2, build2, hashMap2);
        builder3.tag = 3;
        FieldTag build3 = builder3.build();
        HashMap hashMap3 = new HashMap<>();
        androidx.activity.p_2.d(build3, hashMap3, build3, hashMap3);
    }

    @Override
    public final void encode(Object value, Object target) throws IOException {
        // encode casts its arguments to SessionRecord and EncoderContext, so other types fail with
        // ClassCastException.
        SessionRecord session = (SessionRecord) value;
        EncoderContext encoderContext = (EncoderContext) target;
        throw null;
    }
}
