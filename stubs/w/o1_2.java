// Stand-in for a library internal (R8 name) that the mixed file app/callbacks/ScanCallbacks.java names; only the members it calls; not run.
// w.o1_2 stands for a CameraX impl class: a_2 is its predicate, b_2 the value it tests.
package w;

public final class o1_2 {
    public interface a_2 {
        boolean a(b_2 info);
    }

    public static class b_2 {
        public boolean c;
    }
}
