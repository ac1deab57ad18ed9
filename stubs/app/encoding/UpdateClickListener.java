// Stand-in for a library internal under the name that the library copies in app/encoding use; not run.
// app.encoding.UpdateClickListener stands for an ML Kit telemetry message (the value that ProtoEncoderX1.java encodes; only cast to, no member used).
package app.encoding;

public final class UpdateClickListener {
}
