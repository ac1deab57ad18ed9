// Stand-in for a library internal under the name that app/encoding/ServiceComponents.java uses; only what it uses; not run.
// app.encoding.Body stands for an ML Kit telemetry body message (no member used).
package app.encoding;

public final class Body {
}
