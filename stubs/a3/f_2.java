// Stand-in for an obfuscated library internal (R8 name) that app/encoding/LogEventWriter.java calls; not run.
// a3.f_2 stands for datatransport's Transport (b = send).
package a3;

public interface f_2 {
    void b(c event);
}
