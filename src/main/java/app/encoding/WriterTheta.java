/*
 * Provides a shared Encoder INSTANCE for ReservedHolder values. Class initialization creates
 * INSTANCE, then builds Protobuf annotations with tags 1 to 7 under the default style. Tags 1 to 6
 * each go into their own map. Tag 7 goes with a fresh empty HashMap to
 * MiscUtils.registerComponents.
 */
package app.encoding;

import app.callbacks.MiscUtils;
import encoders.Encoder;
import encoders.EncoderContext;
import java.io.IOException;
import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class WriterTheta implements Encoder {
    public static final WriterTheta INSTANCE;

    @Override
    public final void write(Object message, Object context) throws IOException {
        // These casts throw ClassCastException unless given a ReservedHolder and an
        // EncoderContext.
        ReservedHolder reservedHolder = (ReservedHolder) message;
        EncoderContext encoderContext = (EncoderContext) context;
        throw null;
    }

    static {
        // Field tag annotations; the property maps built here are discarded.
        EncodingStyle encodingStyle = EncodingStyle.DEFAULT;
        INSTANCE = new WriterTheta();
        Annotation annotation = new Protobuf(1, encodingStyle);

        Map map = new HashMap<>();
        // The map is keyed by annotationType(), so it holds this single annotation.
        map.put(annotation.annotationType(), annotation);
        // Copying first keeps the read-only wrapper apart from the mutable source map.
        Collections.unmodifiableMap(new HashMap<>(map));

        Annotation annotation2 = new Protobuf(2, encodingStyle);

        Map map2 = new HashMap<>();
        map2.put(annotation2.annotationType(), annotation2);
        Collections.unmodifiableMap(new HashMap<>(map2));

        Annotation annotation3 = new Protobuf(3, encodingStyle);

        Map map3 = new HashMap<>();
        map3.put(annotation3.annotationType(), annotation3);
        Collections.unmodifiableMap(new HashMap<>(map3));

        Annotation annotation4 = new Protobuf(4, encodingStyle);

        Map map4 = new HashMap<>();
        map4.put(annotation4.annotationType(), annotation4);
        Collections.unmodifiableMap(new HashMap<>(map4));

        Annotation annotation5 = new Protobuf(5, encodingStyle);

        Map map5 = new HashMap<>();
        map5.put(annotation5.annotationType(), annotation5);
        Collections.unmodifiableMap(new HashMap<>(map5));

        Annotation annotation6 = new Protobuf(6, encodingStyle);

        Map map6 = new HashMap<>();
        map6.put(annotation6.annotationType(), annotation6);
        Collections.unmodifiableMap(new HashMap<>(map6));

        // Tag 7 skips the one-entry map step used for tags 1 to 6.
        Protobuf protobuf7 = new Protobuf(7, encodingStyle);

        HashMap map7 = new HashMap<>();
        // Tag 7 and the empty map are each passed twice.
        MiscUtils.registerComponents(protobuf7, map7, protobuf7, map7);
    }
}
