// Stand-in for a library internal (R8 name) that the mixed file app/callbacks/ScanCallbacks.java names; only the members it calls; not run.
// a3.b_2 stands for datatransport's Encoding.
package a3;

public final class b_2 {
    public final String name;

    public b_2(String name) {
        this.name = name;
    }
}
