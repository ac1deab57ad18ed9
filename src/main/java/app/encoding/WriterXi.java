/*
 * Provides a shared Encoder INSTANCE for MessageO values. Class initialization creates INSTANCE,
 * puts Protobuf tags 1 and 2 each into a one-entry map keyed by annotationType(), and passes tag 3
 * with an empty HashMap to MiscUtils.registerComponents.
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

public final class WriterXi implements Encoder {
    public static final WriterXi INSTANCE;

    @Override
    public final void write(Object message, Object context) throws IOException {
        // These casts throw ClassCastException unless the message is a MessageO and the context an
        // EncoderContext.
        MessageO messageO = (MessageO) message;
        EncoderContext encoderContext = (EncoderContext) context;
        throw null;
    }

    static {
        // Field tag annotations; the property maps built here are discarded.
        EncodingStyle encodingStyle = EncodingStyle.DEFAULT;
        INSTANCE = new WriterXi();
        Annotation annotation = new Protobuf(1, encodingStyle);

        Map map = new HashMap<>();
        map.put(annotation.annotationType(), annotation);
        Collections.unmodifiableMap(new HashMap<>(map));

        Annotation annotation2 = new Protobuf(2, encodingStyle);

        Map map2 = new HashMap<>();
        map2.put(annotation2.annotationType(), annotation2);
        Collections.unmodifiableMap(new HashMap<>(map2));

        Protobuf protobuf3 = new Protobuf(3, encodingStyle);

        HashMap map3 = new HashMap<>();
        // Tag 3 and the empty map are each passed twice.
        MiscUtils.registerComponents(protobuf3, map3, protobuf3, map3);
    }
}
