// Stand-in for an obfuscated library internal (R8 name) that app/encoding/LogEventWriter.java builds; not run.
// n4.a0_2 stands for ML Kit's provider of the proto firelog transport (a TransportFactory and a kind).
package n4;

public final class a0_2 {
    public a0_2(a3.g_2 factory, int kind) {
    }
}
