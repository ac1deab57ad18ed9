// Stand-in for a library internal under the name that the library copies in app/encoding and
// app/barcode/internal cast to; not run.
// Stands for Firebase encoders' ObjectEncoderContext (only cast to, no member called).
package encoders;

public interface EncoderContext {
}
