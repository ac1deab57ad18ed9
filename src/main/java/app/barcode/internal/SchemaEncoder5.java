/*
 * Singleton encoder whose class loading builds one descriptor with id 1 and passes it, with a new
 * HashMap, to p_2.d. encode casts its arguments to PayloadFive and EncoderContext.
 */
package app.barcode.internal;

import androidx.activity.p_2;
import encoding.Encoder;
import encoding.EncoderContext;
import schema.DescriptorBuilder;

import java.io.IOException;
import java.util.HashMap;

public final class SchemaEncoder5 implements Encoder {

    public static final SchemaEncoder5 INSTANCE = new SchemaEncoder5();

    // Builds the field descriptor with id 1.
    static {
        DescriptorBuilder builder = new DescriptorBuilder();
        builder.id = 1;
        Descriptor descriptor = builder.build();
        HashMap fields = new HashMap();
        p_2.d(descriptor, fields, descriptor, fields);
    }

    @Override
    public final void encode(Object value, Object context) throws IOException {
        // A value of another type fails here with ClassCastException.
        PayloadFive payload = (PayloadFive) value;
        EncoderContext encoderContext = (EncoderContext) context;
        // Always fails with a NullPointerException.
        throw null;
    }
}
