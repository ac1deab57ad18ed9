// Stand-in for an obfuscated library internal (R8 name) that the mixed file app/core/AppHelpers.java names
// and app/barcode/internal/EncoderRegistry.java implements; only the members they use; not run.
// d7.a_2 stands for Firebase encoders' EncoderConfig (a = registerEncoder; AppHelpers passes the encoder
// stand-ins as plain objects).
package d7;

public interface a_2 {
    a_2 a(Class type, c7.d_2 encoder);

    default a_2 a(Class type, Object encoder) {
        return a(type, (c7.d_2) encoder);
    }
}
