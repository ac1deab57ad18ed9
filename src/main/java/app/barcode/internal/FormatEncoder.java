/*
 * Encodes a FormatMessage as a single field named "format", whose descriptor is built once at
 * class load. It holds an annotation built with number 1, keyed by its annotation type. The method
 * a writes the message's value under that descriptor through the context.
 */
package app.barcode.internal;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.util.HashMap;

public final class FormatEncoder implements c7.d_2 {
    public static final c7.c formatDescriptor;
    public static final FormatEncoder INSTANCE;

    static {
        // Creating INSTANCE before the descriptor is harmless, because nothing can call a until
        // class initialisation, including the assignment below, has finished.
        INSTANCE = new FormatEncoder();
        w.DescriptorBuilder builder = new w.DescriptorBuilder();
        builder.number = 1;
        Annotation annotation = builder.build();
        HashMap properties = new HashMap();
        // The map is keyed by the annotation's own type, so it holds at most one annotation of
        // each type.
        properties.put(annotation.annotationType(), annotation);
        formatDescriptor = new c7.c("format", b2.MapFactory.of(properties), null);
    }

    @Override
    public final void a(Object value, Object context) throws IOException {
        FormatMessage formatMessage = (FormatMessage) value;
        ((c7.e_2) context).a(formatDescriptor, formatMessage.value);
    }
}
