/*
 * Provides a shared Encoder INSTANCE for MessageA values. Class initialization creates INSTANCE
 * first, then builds Protobuf annotations with tags 1 through 11 under the default encoding style.
 * Tags 1 to 10 each go into their own map. Tag 11 is handed instead to
 * MiscUtils.registerComponents, together with a fresh empty HashMap.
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

public final class WriterAlpha implements Encoder {
    /**
     * Created once in the static initializer and shared by callers.
     */
    public static final WriterAlpha INSTANCE;

    @Override
    public final void write(Object message, Object context) throws IOException {
        // The message must be a MessageA and the context an EncoderContext, or these casts throw
        // ClassCastException.
        MessageA messageA = (MessageA) message;
        EncoderContext encoderContext = (EncoderContext) context;
        throw null;
    }

    static {
        // Field tag annotations; the property maps built here are discarded.
        EncodingStyle encodingStyle = EncodingStyle.DEFAULT;
        INSTANCE = new WriterAlpha();
        // Tag numbers run from 1 to 11 in order, one per step below, all sharing the DEFAULT
        // style.
        Annotation annotation = new Protobuf(1, encodingStyle);

        Map map = new HashMap<>();
        // The key is the annotation's own annotationType(), so each map holds exactly one entry.
        map.put(annotation.annotationType(), annotation);
        // Copying first keeps the read-only wrapper separate from the mutable map it came from.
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

        Annotation annotation7 = new Protobuf(7, encodingStyle);

        Map map7 = new HashMap<>();
        map7.put(annotation7.annotationType(), annotation7);
        Collections.unmodifiableMap(new HashMap<>(map7));

        Annotation annotation8 = new Protobuf(8, encodingStyle);

        Map map8 = new HashMap<>();
        map8.put(annotation8.annotationType(), annotation8);
        Collections.unmodifiableMap(new HashMap<>(map8));

        Annotation annotation9 = new Protobuf(9, encodingStyle);

        Map map9 = new HashMap<>();
        map9.put(annotation9.annotationType(), annotation9);
        Collections.unmodifiableMap(new HashMap<>(map9));

        Annotation annotation10 = new Protobuf(10, encodingStyle);

        Map map10 = new HashMap<>();
        map10.put(annotation10.annotationType(), annotation10);
        Collections.unmodifiableMap(new HashMap<>(map10));

        // Unlike tags 1 to 10, tag 11 is not placed into a one-entry map here.
        Protobuf protobuf11 = new Protobuf(11, encodingStyle);

        HashMap map11 = new HashMap<>();
        // The same Protobuf and the same empty map are each passed twice.
        MiscUtils.registerComponents(protobuf11, map11, protobuf11, map11);
    }
}
