// Stand-in for a library internal under the name that app/barcode/internal/SequenceHolder.java builds;
// not run.
// app.telemetry.TelemetryClient stands for Play services' TelemetryLoggingClient (built from a context
// and TelemetryLoggingOptions).
package app.telemetry;

import android.content.Context;
import app.logging.TelemetryOptions;

public final class TelemetryClient {
    public TelemetryClient(Context context, TelemetryOptions options) {
    }
}
