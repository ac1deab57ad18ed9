// Stand-in for a library internal (R8 name) that the mixed file app/callbacks/DispatchRunnable.kt names; only the members it calls; not run.
// d3.u_2 stands for datatransport's TransportRuntime (a(): getInstance, d: its Uploader).
package d3;

public final class u_2 {
    public Uploader d;

    public static u_2 a() {
        throw new UnsupportedOperationException();
    }

    public static final class Uploader {
        public void a(Object transportContext, int attempt) {
        }
    }
}
