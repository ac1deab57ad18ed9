// Stand-in for a library internal under the name that app/callbacks/CaptureCallbackAdapter.java uses; not run.
// base.CameraErrors stands for CameraX's camera exceptions (ClosedError = CameraClosedException).
package base;

public final class CameraErrors {
    public static final class ClosedError extends Exception {
        public ClosedError(String message) {
            super(message);
        }
    }
}
