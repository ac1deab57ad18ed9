// Stand-in for a library internal under the name that the library copies in app/encoding use; not run.
// app.encoding.MessageK3 stands for an ML Kit telemetry message (the value that MessageEncoderK3.java encodes; only cast to, no member used).
package app.encoding;

public final class MessageK3 {
}
