// Stand-in for a library internal under the name that app/barcode/internal/TaskRunnable.java uses; only what it uses; not run.
// app.barcode.internal.EventConverter stands for the ML Kit telemetry helper that builds a log event from aggregated stats.
package app.barcode.internal;

public final class EventConverter {
    public static Object toEvent(DurationStats stats) {
        throw null;
    }
}
