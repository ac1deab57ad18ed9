// Stand-in for a library internal under the name that the library copies in app/barcode/internal use; not run.
// app.barcode.internal.Route1Response stands for a Firebase encoders field descriptor as the encoder copies in app/barcode/internal name it (built by an AtProtobuf builder, handed on; no member used).
package app.barcode.internal;

public final class Route1Response {
}
