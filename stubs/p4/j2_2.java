// Stand-in for a library internal (R8 name) that the mixed file app/sample/dialog/SampleDialogUtils.kt names; only the members it calls; not run.
// p4.j2_2 stands for an interface of ML Kit's shaded protobuf-lite runtime (no member is called).
package p4;

public interface j2_2 {
}
