// Stand-in for a library internal under the name that app/barcode/internal/DetectionRequest.java uses; only what it uses; not run.
// app.barcode.internal.DetectionRequestBuilder stands for the ML Kit telemetry request builder (package name, app version, client, language, locales, session ...).
package app.barcode.internal;

public final class DetectionRequestBuilder {
    public Object packageName;
    public Object appVersion;
    public Object clientName;
    public Object language;
    public Object locales;
    public Object sessionName;
    public Object testMode;
    public Object verbose;
    public Object fallback;
    public Object maxResults;
    public Object timeout;
}
