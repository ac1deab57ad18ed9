// Stand-in for a library internal (R8 name) that the mixed file app/callbacks/DispatchRunnable.kt names; only the members it calls; not run.
// x6.b_2 stands for an ML Kit/Firebase logging holder of a datatransport Transport.
package x6;

public final class b_2 {
    public Object g;
}
