/*
 * Provides one shared encoder instance for SessionMessage values and, at class load, builds three
 * field descriptors numbered 1 to 3. Numbers 1 and 2 each go with a new HashMap to
 * androidx.activity.o_2.d, whose returned builder takes the next number. Number 3 goes to
 * androidx.activity.p_2.d, which ends the chain.
 */
package app.barcode.internal;

import java.io.IOException;
import java.util.HashMap;

public final class SessionMessageEncoder implements c7.d_2 {
    public static final SessionMessageEncoder INSTANCE = new SessionMessageEncoder();

    static {
        w.DescriptorBuilder builder = new w.DescriptorBuilder();
        builder.number = 1;
        FieldDescriptor field = builder.build();
        HashMap properties = new HashMap();
        w.DescriptorBuilder builder2 = androidx.activity.o_2.d(field, properties, field, properties);
        builder2.number = 2;
        FieldDescriptor field2 = builder2.build();
        HashMap properties2 = new HashMap();
        w.DescriptorBuilder builder3 = androidx.activity.o_2.d(field2, properties2, field2, properties2);
        builder3.number = 3;
        FieldDescriptor field3 = builder3.build();
        HashMap properties3 = new HashMap();
        // The chain ends at three descriptors.
        androidx.activity.p_2.d(field3, properties3, field3, properties3);
    }

    @Override
    public final void a(Object value, Object context) throws IOException {
        // A value of any other type throws ClassCastException here.
        SessionMessage sessionMessage = (SessionMessage) value;
        c7.e_2 encoderContext = (c7.e_2) context;
        throw null;
    }
}
