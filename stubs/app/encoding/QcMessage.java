// Stand-in for a library internal under the name that the library copies in app/encoding use; not run.
// app.encoding.QcMessage stands for an ML Kit telemetry message (the value that QcEncoder.java encodes; its four fields).
package app.encoding;

public final class QcMessage {
    public long durationMs;
    public int errorCode;
    public Object options;
    public int pageCount;
}
