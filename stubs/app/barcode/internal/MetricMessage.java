// Stand-in for a library internal under the name that the library copies in app/barcode/internal use; not run.
// app.barcode.internal.MetricMessage stands for an ML Kit telemetry message (the value that MetricEncoder.java encodes; only cast to, no member used).
package app.barcode.internal;

public final class MetricMessage {
}
