// Stand-in for an obfuscated library internal (R8 name) that app/encoding/LogEventWriter.java uses; not run.
// a3.c stands for datatransport's Event (d = Event.ofData).
package a3;

public abstract class c {
    public static c d(Object payload) {
        throw null;
    }
}
