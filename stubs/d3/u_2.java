// Stand-in for a library internal (R8 name) that the mixed file app/callbacks/DispatchRunnable.kt names; only the members it calls; not run.
// d3.u_2 stands for datatransport's TransportRuntime (a(): getInstance, d: its Uploader; b = initialize,
// c = newFactory, as app/encoding/LogEventWriter.java calls them).
package d3;

public final class u_2 {
    public Uploader d;

    public static u_2 a() {
        throw new UnsupportedOperationException();
    }

    public static void b(android.content.Context context) {
        throw new UnsupportedOperationException();
    }

    public a3.g_2 c(Object destination) {
        throw new UnsupportedOperationException();
    }

    public static final class Uploader {
        public void a(Object transportContext, int attempt) {
        }
    }
}
