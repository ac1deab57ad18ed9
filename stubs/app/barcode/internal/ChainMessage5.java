// Stand-in for a library internal under the name that the library copies in app/barcode/internal use; not run.
// app.barcode.internal.ChainMessage5 stands for an ML Kit telemetry message (the value that ChainEncoder5.java encodes; only cast to, no member used).
package app.barcode.internal;

public final class ChainMessage5 {
}
