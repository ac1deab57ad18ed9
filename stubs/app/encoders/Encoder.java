// Stand-in for a library internal under the name that the library copies in app/encoding and
// app/barcode/internal implement; only the members they implement; not run.
// Stands for Firebase encoders' ObjectEncoder (encode(value, context)).
package app.encoders;

import java.io.IOException;

public interface Encoder {
    void encode(Object value, Object context) throws IOException;
}
