// Stand-in for a library internal under the name that app/barcode/internal/ConfigHolder.java uses; only what it uses; not run.
// app.barcode.internal.Header stands for an ML Kit telemetry header message (no member used).
package app.barcode.internal;

public final class Header {
}
