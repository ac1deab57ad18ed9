/*
 * Provides a shared Encoder INSTANCE for MessageF values. Class initialization creates INSTANCE,
 * puts Protobuf tags 3 and 4 each into a one-entry map keyed by annotationType(), and passes tag 5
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

public final class WriterDelta implements Encoder {
    public static final WriterDelta INSTANCE;

    @Override
    public final void write(Object message, Object context) throws IOException {
        // These casts throw ClassCastException unless given a MessageF and an EncoderContext.
        MessageF messageF = (MessageF) message;
        EncoderContext encoderContext = (EncoderContext) context;
        throw null;
    }

    static {
        // Field tag annotations; the property maps built here are discarded.
        EncodingStyle encodingStyle = EncodingStyle.DEFAULT;
        INSTANCE = new WriterDelta();
        // Numbering starts at 3 here, not 1, so this writer uses tags 3, 4 and 5.
        Annotation annotation = new Protobuf(3, encodingStyle);

        Map map = new HashMap<>();
        map.put(annotation.annotationType(), annotation);
        Collections.unmodifiableMap(new HashMap<>(map));

        Annotation annotation2 = new Protobuf(4, encodingStyle);

        Map map2 = new HashMap<>();
        map2.put(annotation2.annotationType(), annotation2);
        Collections.unmodifiableMap(new HashMap<>(map2));

        Protobuf protobuf5 = new Protobuf(5, encodingStyle);

        HashMap map3 = new HashMap<>();
        MiscUtils.registerComponents(protobuf5, map3, protobuf5, map3);
    }
}
