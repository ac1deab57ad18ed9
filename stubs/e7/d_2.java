// Stand-in for a library internal (R8 name) that the mixed file app/callbacks/ScanCallbacks.java names; only the members it calls; not run.
// e7.d_2 stands for firebase-encoders' DataEncoder.
package e7;

public interface d_2 {
}
