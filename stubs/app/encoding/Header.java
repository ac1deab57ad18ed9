// Stand-in for a library internal under the name that app/encoding/ServiceComponents.java uses; only what it uses; not run.
// app.encoding.Header stands for an ML Kit telemetry header message (no member used).
package app.encoding;

public final class Header {
}
