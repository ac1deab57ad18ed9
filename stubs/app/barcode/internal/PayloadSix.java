// Stand-in for a library internal under the name that the library copies in app/barcode/internal use; not run.
// app.barcode.internal.PayloadSix stands for an ML Kit telemetry message (the value that SchemaEncoder6.java encodes; only cast to, no member used).
package app.barcode.internal;

public final class PayloadSix {
}
