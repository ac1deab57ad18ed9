/*
 * Singleton encoder whose class loading builds descriptors for field ids 1 to 6 in a chain. Each
 * built descriptor, with a new HashMap, is passed to o_2.d, whose returned builder takes the next
 * id, and the last descriptor goes to p_2.d. encode casts its arguments to NonComparable and
 * EncoderContext.
 */
package app.barcode.internal;

import androidx.activity.o_2;
import androidx.activity.p_2;
import encoding.Encoder;
import encoding.EncoderContext;
import schema.DescriptorBuilder;

import java.io.IOException;
import java.util.HashMap;

public final class SchemaEncoder3 implements Encoder {

    public static final SchemaEncoder3 INSTANCE = new SchemaEncoder3();

    // Builds the field descriptors with ids 1 to 6.
    static {
        // Only the first builder is created directly; every later one comes back from o_2.d.
        DescriptorBuilder builder = new DescriptorBuilder();
        builder.id = 1;
        Descriptor descriptor = builder.build();
        HashMap fields = new HashMap();
        DescriptorBuilder builder2 = o_2.d(descriptor, fields, descriptor, fields);
        builder2.id = 2;
        Descriptor descriptor2 = builder2.build();
        HashMap fields2 = new HashMap();
        DescriptorBuilder builder3 = o_2.d(descriptor2, fields2, descriptor2, fields2);
        builder3.id = 3;
        Descriptor descriptor3 = builder3.build();
        HashMap fields3 = new HashMap();
        DescriptorBuilder builder4 = o_2.d(descriptor3, fields3, descriptor3, fields3);
        builder4.id = 4;
        Descriptor descriptor4 = builder4.build();
        HashMap fields4 = new HashMap();
        DescriptorBuilder builder5 = o_2.d(descriptor4, fields4, descriptor4, fields4);
        builder5.id = 5;
        Descriptor descriptor5 = builder5.build();
        HashMap fields5 = new HashMap();
        DescriptorBuilder builder6 = o_2.d(descriptor5, fields5, descriptor5, fields5);
        builder6.id = 6;
        Descriptor descriptor6 = builder6.build();
        HashMap fields6 = new HashMap();
        // The sixth descriptor goes to p_2.d and no builder is taken back, which ends the chain.
        p_2.d(descriptor6, fields6, descriptor6, fields6);
    }

    @Override
    public final void encode(Object value, Object context) throws IOException {
        // A value of another type fails here with ClassCastException before anything else runs.
        NonComparable message = (NonComparable) value;
        EncoderContext encoderContext = (EncoderContext) context;
        // Always fails with a NullPointerException.
        throw null;
    }
}
