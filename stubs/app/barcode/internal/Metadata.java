// Stand-in for a library internal under the name that app/barcode/internal/DetectionConfig.java uses; only what it uses; not run.
// app.barcode.internal.Metadata stands for an ML Kit telemetry metadata message (no member used).
package app.barcode.internal;

public final class Metadata {
}
