/*
 * Encoder for ChainMessage2, kept as one shared INSTANCE. On class load the static block builds a
 * level-1 descriptor with NodeBuilder. It passes that descriptor with a new HashMap to
 * androidx.activity.o_2.d, and the builder that comes back gets level 2. It ends by passing the
 * level-2 descriptor and map to androidx.activity.p_2.d.
 */
package app.barcode.internal;

import java.io.IOException;
import java.util.HashMap;

import app.encoders.Encoder;
import app.encoders.ObjectEncoderContext;
import builders.NodeBuilder;

public final class ChainEncoder2 implements Encoder {
    public static final ChainEncoder2 INSTANCE = new ChainEncoder2();

    // Builds the field descriptors for tags 1 and 2.
    static {
        NodeBuilder builder1 = new NodeBuilder();
        builder1.level = 1;
        Route1Response descriptor1 = builder1.build();
        HashMap map1 = new HashMap<>();
        NodeBuilder builder2 = androidx.activity.o_2.d(descriptor1, map1, descriptor1, map1);
        builder2.level = 2;
        Route1Response descriptor2 = builder2.build();
        HashMap map2 = new HashMap<>();
        androidx.activity.p_2.d(descriptor2, map2, descriptor2, map2);
    }

    @Override
    public final void encode(Object message,
                             Object context)
            throws IOException {
        // A message that is not a ChainMessage2 fails here with ClassCastException.
        ChainMessage2 payload = (ChainMessage2) message;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        // Always throws a NullPointerException.
        throw null;
    }
}
