// Stand-in for a library internal under the name that the library copies in app/barcode/internal use; not run.
// app.barcode.internal.ChainMessage4A stands for an ML Kit telemetry message (the value that ChainEncoder4A.java encodes; only cast to, no member used).
package app.barcode.internal;

public final class ChainMessage4A {
}
