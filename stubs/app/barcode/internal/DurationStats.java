// Stand-in for a library internal under the name that app/barcode/internal/TaskRunnable.java uses; only what it uses; not run.
// app.barcode.internal.DurationStats stands for the ML Kit telemetry latency-stats builder (min/p25/median/p75/max/mean; R8 reuses the same slots for other values).
package app.barcode.internal;

public final class DurationStats {
    public Object mean;
    public Object max;
    public Object p75;
    public Object median;
    public Object p25;
    public Object min;
}
