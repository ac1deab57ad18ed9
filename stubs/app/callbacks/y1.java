// Stand-in for a library internal (R8 name) that the mixed file app/callbacks/DispatchRunnable.kt names; only the members it calls; not run.
// y1 stands for camera-camera2's SynchronizedCaptureSession (and its state callback).
package app.callbacks;

public class y1 {
    public void m(y1 session) {
    }
}
