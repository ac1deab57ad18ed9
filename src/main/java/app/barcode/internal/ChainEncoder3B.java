/*
 * Encoder for ChainMessage3B, reached through INSTANCE. The static block runs once when the class
 * loads. It builds descriptors for levels 1 to 3, feeding each descriptor and a new HashMap to
 * androidx.activity.o_2.d to get the next builder. It hands the last pair to
 * androidx.activity.p_2.d. encode then casts its two arguments to ChainMessage3B and
 * ObjectEncoderContext.
 */
package app.barcode.internal;

import java.io.IOException;
import java.util.HashMap;

import app.encoders.Encoder;
import app.encoders.ObjectEncoderContext;
import builders.NodeBuilder;

public final class ChainEncoder3B implements Encoder {
    /**
     * INSTANCE is created before the static block below runs, because static initializers follow
     * textual order.
     */
    public static final ChainEncoder3B INSTANCE = new ChainEncoder3B();

    // Builds the field descriptors for tags 1 to 3.
    static {
        NodeBuilder builder1 = new NodeBuilder();
        builder1.level = 1;
        Route1Response descriptor1 = builder1.build();
        HashMap map1 = new HashMap<>();
        NodeBuilder builder2 = androidx.activity.o_2.d(descriptor1, map1, descriptor1, map1);
        builder2.level = 2;
        Route1Response descriptor2 = builder2.build();
        HashMap map2 = new HashMap<>();
        // The level-2 descriptor and map produce the builder that becomes level 3.
        NodeBuilder builder3 = androidx.activity.o_2.d(descriptor2, map2, descriptor2, map2);
        builder3.level = 3;
        Route1Response descriptor3 = builder3.build();
        HashMap map3 = new HashMap<>();
        androidx.activity.p_2.d(descriptor3, map3, descriptor3, map3);
    }

    @Override
    public final void encode(Object message,
                             Object context)
            throws IOException {
        ChainMessage3B payload = (ChainMessage3B) message;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        // Always throws a NullPointerException.
        throw null;
    }
}
