// Stand-in for a library internal under the name that app/encoding/LogEventWriter.java builds; not run.
// app.encoding.JsonTransportProvider stands for ML Kit's provider of the JSON firelog transport (from a
// datatransport TransportFactory).
package app.encoding;

public final class JsonTransportProvider {
    public JsonTransportProvider(a3.g_2 factory) {
    }
}
