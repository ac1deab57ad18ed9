// Stand-in for a library internal (R8 name) that the mixed file app/callbacks/ScanCallbacks.java names; only the members it calls; not run.
// t6.f_2 stands for Crashlytics' CrashlyticsReport.FilesPayload.File; a_2 is its Builder.
package t6;

public class f_2 {
    public static final class a_2 {
        public a_2 b(byte[] contents) {
            return this;
        }

        public a_2 c(String filename) {
            return this;
        }

        public Object a() {
            throw new UnsupportedOperationException();
        }
    }
}
