/*
 * Encoder for ChainMessage4A, kept as one INSTANCE. When the class loads, the static block builds
 * a chain of four descriptors. Level 1 comes from a new NodeBuilder. Each later level uses the
 * builder returned by androidx.activity.o_2.d for the previous descriptor and a new HashMap. The
 * level-4 descriptor and map go to androidx.activity.p_2.d. encode casts its message to
 * ChainMessage4A and its context to ObjectEncoderContext.
 */
package app.barcode.internal;

import java.io.IOException;
import java.util.HashMap;

import app.encoders.Encoder;
import app.encoders.ObjectEncoderContext;
import builders.NodeBuilder;

public final class ChainEncoder4A implements Encoder {
    /**
     * Static initializers run top to bottom, so INSTANCE is set before the four-level chain is
     * built.
     */
    public static final ChainEncoder4A INSTANCE = new ChainEncoder4A();

    // Builds the field descriptors for tags 1 to 4.
    static {
        NodeBuilder builder1 = new NodeBuilder();
        builder1.level = 1;
        Route1Response descriptor1 = builder1.build();
        HashMap map1 = new HashMap<>();
        NodeBuilder builder2 = androidx.activity.o_2.d(descriptor1, map1, descriptor1, map1);
        builder2.level = 2;
        Route1Response descriptor2 = builder2.build();
        HashMap map2 = new HashMap<>();
        NodeBuilder builder3 = androidx.activity.o_2.d(descriptor2, map2, descriptor2, map2);
        builder3.level = 3;
        Route1Response descriptor3 = builder3.build();
        HashMap map3 = new HashMap<>();
        // The level-3 pair yields the builder set to level 4, the last one built.
        NodeBuilder builder4 = androidx.activity.o_2.d(descriptor3, map3, descriptor3, map3);
        builder4.level = 4;
        Route1Response descriptor4 = builder4.build();
        HashMap map4 = new HashMap<>();
        androidx.activity.p_2.d(descriptor4, map4, descriptor4, map4);
    }

    @Override
    public final void encode(Object message,
                             Object context)
            throws IOException {
        // Any other message type fails with ClassCastException here.
        ChainMessage4A payload = (ChainMessage4A) message;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        // Always throws a NullPointerException.
        throw null;
    }
}
