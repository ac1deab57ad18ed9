// Stand-in for a library internal under the name that app/barcode/internal/ConfigHolder.java uses; only what it uses; not run.
// settings.Settings stands for an ML Kit telemetry settings holder (header).
package settings;

public final class Settings {
    public Object header;
}
