// Stand-in for a library internal (R8 name) that the mixed file app/callbacks/ScanCallbacks.java names; only the members it calls; not run.
// d2.a_2 stands for a datatransport value holder (z: its value).
package d2;

public class a_2 {
    public Object z() {
        throw new UnsupportedOperationException();
    }
}
