// Stand-in for a library internal (R8 name) that the mixed file app/callbacks/DispatchRunnable.kt names; only the members it calls; not run.
// w.g1_2 stands for a CameraX impl holder; c is its multicast callback.
package w;

public final class g1_2 {
    public static final class c {
        public void a() {
        }
    }
}
