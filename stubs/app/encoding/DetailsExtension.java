// Stand-in for a library internal under the name that app/encoding/LogEventWriter.java builds; not run.
// app.encoding.DetailsExtension stands for the ML Kit firelog details extension built from the details
// builder.
package app.encoding;

public final class DetailsExtension {
    public DetailsExtension(q4.g7_2 details) {
    }
}
