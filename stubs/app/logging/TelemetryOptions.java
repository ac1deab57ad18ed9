// Stand-in for a library internal under the name that app/barcode/internal/SequenceHolder.java uses; not run.
// app.logging.TelemetryOptions stands for Play services' TelemetryLoggingOptions (DEFAULT; the api name,
// here "mlkit:vision").
package app.logging;

public final class TelemetryOptions {
    public static final TelemetryOptions DEFAULT = new TelemetryOptions(null);

    public final String api;

    public TelemetryOptions(String api) {
        this.api = api;
    }
}
