/*
 * Singleton encoder whose class loading builds descriptors for field ids 1 to 3. Each built
 * descriptor, with a new HashMap, is passed to o_2.d, whose returned builder takes the next id,
 * and the third goes to p_2.d instead.
 */
package app.barcode.internal;

import androidx.activity.o_2;
import androidx.activity.p_2;
import encoding.Encoder;
import encoding.EncoderContext;
import schema.DescriptorBuilder;

import java.io.IOException;
import java.util.HashMap;

public final class SchemaEncoder4 implements Encoder {

    public static final SchemaEncoder4 INSTANCE = new SchemaEncoder4();

    // Builds the field descriptors with ids 1 to 3.
    static {
        // The block runs once at class initialization, after INSTANCE is created, since it appears
        // later in the source.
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
        p_2.d(descriptor3, fields3, descriptor3, fields3);
    }

    @Override
    public final void encode(Object value, Object context) throws IOException {
        // A value that is not a PayloadFour fails here with ClassCastException.
        PayloadFour payload = (PayloadFour) value;
        EncoderContext encoderContext = (EncoderContext) context;
        // Always fails with a NullPointerException.
        throw null;
    }
}
