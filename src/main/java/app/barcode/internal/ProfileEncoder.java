/*
 * Encoder singleton for ProfileRecord values. Its static initializer builds field tags 1 to 6 with
 * TagBuilder. Each built tag is passed twice, along with a fresh HashMap, to o_2.d, which returns
 * the builder for the next tag; the last tag goes to p_2.d instead.
 */
package app.barcode.internal;

import java.io.IOException;
import java.util.HashMap;

import encoders.Encoder;
import encoders.EncoderContext;
import proto.TagBuilder;

public final class ProfileEncoder implements Encoder {
    public static final ProfileEncoder INSTANCE = new ProfileEncoder();

    static {
        TagBuilder builder = new TagBuilder();
        builder.tag = 1;
        FieldTag build = builder.build();
        HashMap hashMap = new HashMap<>();
        // The chain order fixes the numbering: each builder returned here is given the next tag
        // number before build.
        TagBuilder builder2 = androidx.activity.o_2.d(build, hashMap, build, hashMap);
        builder2.tag = 2;
        FieldTag build2 = builder2.build();
        HashMap hashMap2 = new HashMap<>();
        TagBuilder builder3 = androidx.activity.o_2.d(build2, hashMap2, build2, hashMap2);
        builder3.tag = 3;
        FieldTag build3 = builder3.build();
        HashMap hashMap3 = new HashMap<>();
        TagBuilder builder4 = androidx.activity.o_2.d(build3, hashMap3, build3, hashMap3);
        builder4.tag = 4;
        FieldTag build4 = builder4.build();
        HashMap hashMap4 = new HashMap<>();
        TagBuilder builder5 = androidx.activity.o_2.d(build4, hashMap4, build4, hashMap4);
        builder5.tag = 5;
        FieldTag build5 = builder5.build();
        HashMap hashMap5 = new HashMap<>();
        TagBuilder builder6 = androidx.activity.o_2.d(build5, hashMap5, build5, hashMap5);
        builder6.tag = 6;
        FieldTag build6 = builder6.build();
        HashMap hashMap6 = new HashMap<>();
        androidx.activity.p_2.d(build6, hashMap6, build6, hashMap6);
    }

    @Override
    public final void encode(Object value, Object target) throws IOException {
        // encode casts its arguments to ProfileRecord and EncoderContext, so arguments of any
        // other type fail with ClassCastException.
        ProfileRecord profile = (ProfileRecord) value;
        EncoderContext encoderContext = (EncoderContext) target;
        throw null;
    }
}
