/*
 * Provides one shared encoder instance for MetricMessage values and, at class load, builds two
 * field descriptors. Number 1 goes to androidx.activity.o_2.d, whose returned builder takes number
 * 2. That second descriptor goes to androidx.activity.p_2.d, which ends the chain.
 */
package app.barcode.internal;

import java.io.IOException;
import java.util.HashMap;

public final class MetricEncoder implements c7.d_2 {
    public static final MetricEncoder INSTANCE = new MetricEncoder();

    static {
        w.DescriptorBuilder builder = new w.DescriptorBuilder();
        builder.number = 1;
        FieldDescriptor field = builder.build();
        HashMap properties = new HashMap();
        w.DescriptorBuilder builder2 = androidx.activity.o_2.d(field, properties, field, properties);
        builder2.number = 2;
        FieldDescriptor field2 = builder2.build();
        HashMap properties2 = new HashMap();
        androidx.activity.p_2.d(field2, properties2, field2, properties2);
    }

    @Override
    public final void a(Object value, Object context) throws IOException {
        // Any other value type throws ClassCastException here.
        MetricMessage metricMessage = (MetricMessage) value;
        c7.e_2 encoderContext = (c7.e_2) context;
        throw null;
    }
}
