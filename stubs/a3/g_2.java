// Stand-in for an obfuscated library internal (R8 name) that app/encoding/LogEventWriter.java uses; not run.
// a3.g_2 stands for datatransport's TransportFactory (no member used).
package a3;

public interface g_2 {
}
