// Stand-in for a library internal under the name that app/barcode/internal/TaskRunnable.java uses; only what it uses; not run.
// app.barcode.internal.DurationTracker stands for the ML Kit aggregated-duration logger (durations per event key, last report times).
package app.barcode.internal;

public abstract class DurationTracker {
    public java.util.Map durations;
    public java.util.Map lastReported;

    public static long percentile(java.util.List durations, double percent) {
        throw null;
    }

    public abstract boolean shouldReport(EventKey key, long now);

    public abstract void send(Object event, EventKey key, long now);

    public abstract long now();
}
