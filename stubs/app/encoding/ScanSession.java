// Stand-in for a library internal under the name that app/barcode/internal/LocaleRequestTask.java uses; only what it uses; not run.
// app.encoding.ScanSession stands for an ML Kit telemetry session value (no member used).
package app.encoding;

public final class ScanSession {
}
