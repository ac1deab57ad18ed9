// Stand-in for a library internal (R8 name) that the mixed file app/callbacks/DispatchRunnable.kt names; only the members it calls; not run.
// f0.i_2 stands for a camera-view pending task.
package f0;

public final class i_2 {
    public void b() {
    }
}
