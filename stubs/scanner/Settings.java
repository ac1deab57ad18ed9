// Stand-in for a library internal under the name that app/barcode/internal/TaskRunnable.java uses; only what it uses; not run.
// scanner.Settings stands for the ML Kit barcode detector settings (thick = bundled detector).
package scanner;

public final class Settings {
    public boolean thick;
}
