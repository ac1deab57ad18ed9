// Stand-in for a library internal under the name that app/barcode/internal/LocaleRequestTask.java uses; only what it uses; not run.
// bus.MessageEntry stands for an ML Kit telemetry holder (session, request).
package bus;

public final class MessageEntry {
    public Object session;
    public Object request;
}
