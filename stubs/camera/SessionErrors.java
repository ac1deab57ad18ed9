// Stand-in for a library internal under the name that app/callbacks/CaptureCallbackAdapter.java uses; not run.
// camera.SessionErrors stands for CameraX's capture-failure exceptions (Generic = CameraControlInternal's
// CameraControlException).
package camera;

public final class SessionErrors {
    public static final class Generic extends Exception {
    }
}
