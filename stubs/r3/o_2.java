// Stand-in for a library internal (R8 name) that the mixed file app/sample/dialog/SampleDialogUtils.kt names; only the members it calls; not run.
// r3.o_2 stands for an R8-merged Runnable (kind 4: ML Kit's Cleaner loop).
package r3;

public final class o_2 implements Runnable {
    public o_2(Object first, Object second, int kind) {
    }

    @Override
    public void run() {
    }
}
