// Stand-in for a library internal under the name that app/encoding/ValueEncoderContext.java calls; only the
// members it calls; not run.
// app.encoding.ProtobufWriter stands for Firebase encoders' ProtobufDataEncoderContext (the writer a
// ProtobufValueEncoderContext hands its one value to).
package app.encoding;

import java.io.IOException;

public final class ProtobufWriter {
    public ProtobufWriter writeString(c7.c descriptor, String value, boolean skipDefault) throws IOException {
        throw null;
    }

    public ProtobufWriter writeInt(c7.c descriptor, int value, boolean skipDefault) throws IOException {
        throw null;
    }
}
