// Stand-in for a library internal under the name that app/barcode/internal/LocaleRequestTask.java uses; only what it uses; not run.
// records.ScanRequestBuilder stands for the ML Kit telemetry request builder (the same as app.barcode.internal.DetectionRequestBuilder).
package records;

public final class ScanRequestBuilder {
    public Object packageName;
    public Object appVersion;
    public Object locales;
    public Object verbose;
    public Object language;
    public Object clientName;
    public Object sessionName;
    public Object maxResults;
    public Object timeout;
}
