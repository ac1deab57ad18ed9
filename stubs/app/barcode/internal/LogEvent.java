// Stand-in for a library internal under the name that app/barcode/internal/RequestProvider.java and
// LocaleRequestTask.java use; only what they use; not run.
// app.barcode.internal.LogEvent stands for an ML Kit telemetry log event (its details, with event key and
// request, and the request builder set before dispatch).
package app.barcode.internal;

public final class LogEvent {
    public Details details;
    public Object requestBuilder;

    public static final class Details {
        public EventKey eventKey;
        public Object request;
    }
}
