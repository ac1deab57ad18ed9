// Stand-in for a library internal (R8 name) that the mixed file app/callbacks/CallbackDispatcher2.kt names; only the members it calls; not run.
// g8.w_2 stands for Crashlytics' Logger (q: the default logger); t.f is the encoder-config step that
// app/encoding/LogEventWriter.java calls (configure an EncoderConfig).
package g8;

public class w_2 {
    public static final w_2 q = new w_2();
    public static final w_2 t = new w_2();

    public void g(String message) {
    }

    public void k(String message, Throwable t) {
    }

    public void f(Object config) {
    }
}
