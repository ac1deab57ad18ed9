// Stand-in for a library internal under the name that app/barcode/internal/LocaleRequestTask.java uses; only what it uses; not run.
// app.encoding.ScanRecord stands for an ML Kit telemetry event (entry, request builder), one kind of ScanMarker.
package app.encoding;

public final class ScanRecord implements ScanMarker {
    public bus.MessageEntry entry;
    public Object requestBuilder;
}
