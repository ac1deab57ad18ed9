// Stand-in for a library internal under the name that app/barcode/internal/SettingsSnapshot.java uses; only what it uses; not run.
// app.barcode.internal.SettingsSource stands for an ML Kit telemetry settings source value (no member used).
package app.barcode.internal;

public final class SettingsSource {
}
