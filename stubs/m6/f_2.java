// Stand-in for a library internal (R8 name) that the mixed file app/sample/dialog/SampleDialogUtils.kt names; only the members it calls; not run.
// m6.f_2 stands for firebase-components' ComponentFactory (d = create).
package m6;

public interface f_2 {
    Object d(c container);
}
