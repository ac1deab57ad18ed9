// Stand-in for a library internal under the name that the library copies in app/barcode/internal
// cast to; not run.
// Stands for Firebase encoders' ObjectEncoderContext (only cast to, no member called).
package encoding;

public interface EncoderContext {
}
