// Stand-in for a library internal (R8 name) that the mixed file app/callbacks/ScanCallbacks.java names; only the members it calls; not run.
// Callbacks stands for the R8 holder of two shared datatransport/Crashlytics parsers.
package app.callbacks;

public final class Callbacks {
    public static k3.n_2.a_2 READ_CONTEXTS;
    public static r7.f_2.a_2 FRAME_PARSER;
}
