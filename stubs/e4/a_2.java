// Stand-in for a library internal (R8 name) that the mixed file app/sample/dialog/SampleDialogUtils.kt names; only the members it calls; not run.
// e4.a_2 stands for a kotlinx.coroutines internal holder of sentinel symbols (w: CLOSED).
package e4;

public final class a_2 {
    public static final Object w = new yb.r_2("CLOSED");
}
