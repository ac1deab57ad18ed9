// Stand-in for a library internal under the name that app/barcode/internal/TaskRunnable.java and TripleHolder.java use; only what they use; not run.
// app.barcode.internal.DurationSummary stands for the ML Kit telemetry aggregated-duration message.
package app.barcode.internal;

public final class DurationSummary {
    public DurationSummary(DurationStats stats) {
    }
}
