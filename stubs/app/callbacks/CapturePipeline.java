// Stand-in for a library internal (R8 name) that the mixed file app/callbacks/ScanCallbacks.java names; only the members it calls; not run.
// CapturePipeline stands for camera-camera2's Camera2CapturePipeline (Task.flags: a shared flag).
package app.callbacks;

public final class CapturePipeline {
    public static final class Task {
        public static int flags;
    }
}
