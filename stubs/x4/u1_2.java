// Stand-in for a library internal (R8 name) that the mixed file app/sample/dialog/SampleDialogUtils.kt names; only the members it calls; not run.
// x4.u1_2 stands for an ML Kit sdkinternal supplier interface (a = get).
package x4;

public interface u1_2 {
    Object a();
}
