// Stand-in for a library internal under the name that app/barcode/internal/LocaleRequestTask.java uses; only what it uses; not run.
// app.encoding.ScanRequest stands for an ML Kit telemetry request (language).
package app.encoding;

public final class ScanRequest {
    public String language;
}
