// Stand-in for an obfuscated library internal (R8 name) that the library copies in app/encoding and
// app/barcode/internal throw; not run.
// c7.b_2 stands for Firebase encoders' EncodingException.
package c7;

public class b_2 extends RuntimeException {
    public b_2(String message) {
        super(message);
    }
}
