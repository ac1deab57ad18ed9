// Stand-in for a library internal (R8 name) that the mixed file app/callbacks/ScanCallbacks.java names; only the members it calls; not run.
// k2.b_2 stands for firebase-common's LibraryVersionComponent; b_3 is its VersionExtractor.
package k2;

public final class b_2 {
    public interface b_3 {
        String e(Object context);
    }
}
