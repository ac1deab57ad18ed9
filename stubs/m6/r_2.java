// Stand-in for a library internal (R8 name) that the mixed file app/callbacks/ScanCallbacks.java names; only the members it calls; not run.
// m6.r_2 stands for a firebase-components holder of a shared callback (c).
package m6;

public final class r_2 {
    public static app.callbacks.ScanCallbacks c;
}
