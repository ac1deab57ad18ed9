// Stand-in for an obfuscated library internal (R8 name) that the library copies in app/encoding and
// app/barcode/internal implement; only the members they use; not run.
// c7.d_2 stands for Firebase encoders' ObjectEncoder (a = encode(value, context)).
package c7;

import java.io.IOException;

public interface d_2<T> {
    void a(Object value, Object context) throws IOException;
}
