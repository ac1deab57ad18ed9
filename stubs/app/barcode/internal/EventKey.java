// Stand-in for a library internal under the name that app/barcode/internal/TaskRunnable.java uses; only what it uses; not run.
// app.barcode.internal.EventKey stands for ML Kit telemetry event names.
package app.barcode.internal;

public enum EventKey {
    AGGREGATED_ON_DEVICE_BARCODE_DETECTION
}
