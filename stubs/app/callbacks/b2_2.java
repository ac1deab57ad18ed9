// Stand-in for a library internal (R8 name) that the mixed file app/callbacks/DispatchRunnable.kt names; only the members it calls; not run.
// b2_2 stands for camera-camera2's SynchronizedCaptureSessionBaseImpl.
package app.callbacks;

public class b2_2 extends y1 {
    public i1_2 b;
    public y1 f;

    public void q(y1 session) {
    }
}
