/*
 * Provides one shared encoder instance for NetworkMessage values and, at class load, builds five
 * numbered field descriptors in ascending order. Descriptors 1 to 4 each go with a new HashMap to
 * androidx.activity.o_2.d, whose returned builder gets the next number. The fifth goes to
 * androidx.activity.p_2.d, which closes the chain. The method a casts its value and context.
 */
package app.barcode.internal;

import java.io.IOException;
import java.util.HashMap;

public final class NetworkEncoder implements c7.d_2 {
    public static final NetworkEncoder INSTANCE = new NetworkEncoder();

    static {
        w.DescriptorBuilder builder = new w.DescriptorBuilder();
        builder.number = 1;
        FieldDescriptor field = builder.build();
        HashMap properties = new HashMap();
        // Numbering follows call order: the builder returned for descriptor n is the one assigned
        // n + 1.
        w.DescriptorBuilder builder2 = androidx.activity.o_2.d(field, properties, field, properties);
        builder2.number = 2;
        FieldDescriptor field2 = builder2.build();
        HashMap properties2 = new HashMap();
        w.DescriptorBuilder builder3 = androidx.activity.o_2.d(field2, properties2, field2, properties2);
        builder3.number = 3;
        FieldDescriptor field3 = builder3.build();
        HashMap properties3 = new HashMap();
        w.DescriptorBuilder builder4 = androidx.activity.o_2.d(field3, properties3, field3, properties3);
        builder4.number = 4;
        FieldDescriptor field4 = builder4.build();
        HashMap properties4 = new HashMap();
        w.DescriptorBuilder builder5 = androidx.activity.o_2.d(field4, properties4, field4, properties4);
        builder5.number = 5;
        FieldDescriptor field5 = builder5.build();
        HashMap properties5 = new HashMap();
        // The chain stops at five, and nothing is returned from this last call.
        androidx.activity.p_2.d(field5, properties5, field5, properties5);
    }

    @Override
    public final void a(Object value, Object context) throws IOException {
        NetworkMessage networkMessage = (NetworkMessage) value;
        c7.e_2 encoderContext = (c7.e_2) context;
        throw null;
    }
}
