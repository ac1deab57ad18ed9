// Stand-in for a library internal (R8 name) that the mixed file app/sample/dialog/SampleDialogUtils.kt names; only the members it calls; not run.
// p4.t4_2 stands for ML Kit's shaded protobuf-lite Utf8 (a: incomplete-tail state).
package p4;

public final class t4_2 {
    public static int a(byte[] bytes, int index, int limit) {
        throw new UnsupportedOperationException();
    }
}
