// Stand-in for a library internal (R8 name) that the mixed file app/callbacks/ScanCallbacks.java names; only the members it calls; not run.
// t6.q_2 stands for Crashlytics' CrashlyticsReport thread; b_2 is its Builder.
package t6;

public class q_2 {
    public static final class b_2 {
        public String a;
        public Integer b;
        public Object c;

        public Object a() {
            throw new UnsupportedOperationException();
        }
    }
}
