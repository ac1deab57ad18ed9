// Stand-in for a library internal (R8 name) that the mixed file app/sample/dialog/SampleDialogUtils.kt names; only the members it calls; not run.
// m4.q9_2 stands for an ML Kit sdkinternal singleton holder (q.a() gives the instance).
package m4;

public class q9_2 {
    public static final q9_2 q = new q9_2();

    public q9_2 a() {
        return this;
    }

    public Object g() {
        throw new UnsupportedOperationException();
    }

    public Object J() {
        throw new UnsupportedOperationException();
    }
}
