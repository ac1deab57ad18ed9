// Stand-in for a library internal (R8 name) that the mixed file app/sample/dialog/SampleDialogUtils.kt names; only the members it calls; not run.
// v7.j_2 stands for Gson's internal ObjectConstructor (f = construct).
package v7;

public interface j_2 {
    Object f();
}
