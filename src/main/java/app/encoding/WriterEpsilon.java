/*
 * Provides a shared Encoder INSTANCE for MessageG values. Class initialization creates INSTANCE,
 * puts Protobuf tag 1 into a one-entry map keyed by annotationType(), and passes tag 2 with an
 * empty HashMap to MiscUtils.registerComponents.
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

public final class WriterEpsilon implements Encoder {
    public static final WriterEpsilon INSTANCE;

    @Override
    public final void write(Object message, Object context) throws IOException {
        // These casts throw ClassCastException unless given a MessageG and an EncoderContext.
        MessageG messageG = (MessageG) message;
        EncoderContext encoderContext = (EncoderContext) context;
        throw null;
    }

    static {
        // Field tag annotations; the property maps built here are discarded.
        EncodingStyle encodingStyle = EncodingStyle.DEFAULT;
        INSTANCE = new WriterEpsilon();

        Annotation annotation = new Protobuf(1, encodingStyle);

        Map map = new HashMap<>();
        map.put(annotation.annotationType(), annotation);

        Collections.unmodifiableMap(new HashMap<>(map));
        Protobuf protobuf2 = new Protobuf(2, encodingStyle);

        HashMap map2 = new HashMap<>();

        // Tag 2 and its empty map are each passed twice.
        MiscUtils.registerComponents(protobuf2, map2, protobuf2, map2);
    }
}
