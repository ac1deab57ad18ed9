// Stand-in for a library internal (R8 name) that the mixed file app/sample/dialog/SampleDialogUtils.kt names; only the members it calls; not run.
// a3.e_2 stands for datatransport's Transformer.
package a3;

public interface e_2 {
    Object apply(Object value);
}
