/*
 * RcEncoder is the shared c7.d_2 instance for RcMessage. Its single Protobuf annotation, number 1
 * with IntEncoding.DEFAULT, goes with an empty map to o.o0_2.c.
 */
package app.encoding;

import java.io.IOException;
import java.util.HashMap;

public final class RcEncoder implements c7.d_2 {
    /**
     * Field initialisers run before the static block below, so INSTANCE already exists when that
     * block starts.
     */
    public static final RcEncoder INSTANCE = new RcEncoder();

    static {
        IntEncoding intEncoding = IntEncoding.DEFAULT;
        Protobuf protobuf = new Protobuf(1, intEncoding);
        HashMap map = new HashMap<>();
        o.o0_2.c(protobuf, map, protobuf, map);
    }

    @Override
    public final void a(Object message, Object annotationProvider) throws IOException {
        RcMessage rcMessage = (RcMessage) message;
        c7.e_2 encoderContext = (c7.e_2) annotationProvider;
        throw null;
    }
}
