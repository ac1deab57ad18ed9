// Stand-in for a library internal under the name that the library copies in app/barcode/internal use; not run.
// app.barcode.internal.FormatMessage stands for an ML Kit telemetry message (the value that FormatEncoder.java encodes; its one field).
package app.barcode.internal;

public final class FormatMessage {
    public Object value;
}
