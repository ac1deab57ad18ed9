/*
 * Provides a shared Encoder INSTANCE for MessageJ values. Class initialization creates INSTANCE,
 * then builds Protobuf annotations with tags 1 to 4 under the default style. Tags 1 to 3 each go
 * into their own map. Tag 4 goes with a fresh empty HashMap to MiscUtils.registerComponents.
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

public final class WriterZeta implements Encoder {
    public static final WriterZeta INSTANCE;

    @Override
    public final void write(Object message, Object context) throws IOException {
        // These casts throw ClassCastException unless given a MessageJ and an EncoderContext.
        MessageJ messageJ = (MessageJ) message;
        EncoderContext encoderContext = (EncoderContext) context;
        throw null;
    }

    static {
        // Field tag annotations; the property maps built here are discarded.
        EncodingStyle encodingStyle = EncodingStyle.DEFAULT;
        INSTANCE = new WriterZeta();
        Annotation annotation = new Protobuf(1, encodingStyle);

        Map map = new HashMap<>();
        // The map is keyed by annotationType(), so it holds this single annotation.
        map.put(annotation.annotationType(), annotation);
        Collections.unmodifiableMap(new HashMap<>(map));

        Annotation annotation2 = new Protobuf(2, encodingStyle);

        Map map2 = new HashMap<>();
        map2.put(annotation2.annotationType(), annotation2);
        Collections.unmodifiableMap(new HashMap<>(map2));

        Annotation annotation3 = new Protobuf(3, encodingStyle);

        Map map3 = new HashMap<>();
        map3.put(annotation3.annotationType(), annotation3);
        Collections.unmodifiableMap(new HashMap<>(map3));

        Protobuf protobuf4 = new Protobuf(4, encodingStyle);

        HashMap map4 = new HashMap<>();
        // Tag 4 and the empty map are each passed twice.
        MiscUtils.registerComponents(protobuf4, map4, protobuf4, map4);
    }
}
