// Stand-in for a library internal under the name that app/encoding/ServiceComponents.java uses; only what it uses; not run.
// app.encoding.Section stands for an ML Kit telemetry section message (no member used).
package app.encoding;

public final class Section {
}
