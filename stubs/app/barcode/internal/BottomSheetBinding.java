// Stand-in for a library internal under the name that app/barcode/internal/SettingsSnapshot.java uses; only what it uses; not run.
// app.barcode.internal.BottomSheetBinding stands for an ML Kit telemetry settings builder (an app view binding name reused by R8).
package app.barcode.internal;

public final class BottomSheetBinding {
    public Object startTime;
    public Object source;
    public Object enabled;
    public Object active;
    public Object visible;
}
