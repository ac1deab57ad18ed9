// Stand-in for a library internal (R8 name) that the mixed file app/callbacks/DispatchRunnable.kt names; only the members it calls; not run.
// d3.s_2 stands for datatransport's TransportImpl (field a: its TransportContext).
package d3;

public final class s_2 {
    public Context a;

    public static final class Context {
        public Object e(a3.d_2 priority) {
            throw new UnsupportedOperationException();
        }
    }
}
