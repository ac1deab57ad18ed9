/*
 * Wraps a ProtobufWriter so that at most one string or boolean value is written per context, using
 * the descriptor and ignoreNulls settings held on the context.
 */
package app.encoding;

import c7.b_2;
import c7.c;
import c7.g_2;
import java.io.IOException;

public final class ValueEncoderContext implements g_2 {
    /**
     * This is passed unchanged to the writer as the field descriptor of the single write.
     */
    public c descriptor;
    /**
     * Set by the first write; any later write on the same context throws b_2.
     */
    public boolean valueWritten;
    public boolean ignoreNulls;
    public final ProtobufWriter objectWriter;

    public ValueEncoderContext(ProtobufWriter objectWriter) {
        this.valueWritten = false;
        this.ignoreNulls = false;
        this.objectWriter = objectWriter;
    }

    @Override
    public final g_2 b(String string) throws IOException {
        if(this.valueWritten) {
            throw new b_2("Cannot encode a second value in the ValueEncoderContext");
        }
        this.valueWritten = true;
        // The flag is set before the write, so a second call is refused even if this write throws.
        this.objectWriter.writeString(this.descriptor, string, this.ignoreNulls);
        return this;
    }

    @Override
    public final g_2 c(boolean z) throws IOException {
        if(this.valueWritten) {
            throw new b_2("Cannot encode a second value in the ValueEncoderContext");
        }
        this.valueWritten = true;
        // Booleans are written as ints, so true becomes 1 and false becomes 0.
        this.objectWriter.writeInt(this.descriptor, z ? 1 : 0, this.ignoreNulls);
        return this;
    }
}
