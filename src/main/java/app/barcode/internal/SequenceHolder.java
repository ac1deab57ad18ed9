/*
 * Holds a sequence counter that starts at -1 and a TelemetryClient built for the given Context
 * with options named "mlkit:vision". DeferredSetter with kind 0 writes into this counter.
 */
package app.barcode.internal;

import android.content.Context;

import java.util.concurrent.atomic.AtomicLong;

import app.logging.TelemetryOptions;
import app.telemetry.TelemetryClient;

public final class SequenceHolder {
    public final AtomicLong counter = new AtomicLong(-1L);
    public final TelemetryClient client;

    public SequenceHolder(Context context) {
        TelemetryOptions defaults = TelemetryOptions.DEFAULT;
        TelemetryOptions options = new TelemetryOptions("mlkit:vision");
        this.client = new TelemetryClient(context, options);
    }
}
