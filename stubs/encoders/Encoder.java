// Stand-in for a library internal under the name that the library copies in app/encoding and
// app/barcode/internal use; only the members they implement; not run.
// Stands for Firebase encoders' ObjectEncoder (encode/write = encode(value, context)).
package encoders;

import java.io.IOException;

public interface Encoder {
    default void encode(Object value, Object context) throws IOException {
    }

    default void write(Object value, Object context) throws IOException {
    }
}
