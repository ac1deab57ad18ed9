// Stand-in for a library internal under the name that app/callbacks/CaptureCallbackAdapter.java extends; not run.
// camera.SessionController stands for CameraX's CameraCaptureCallback (onClosed, onCaptureCompleted, onFailed;
// the failure is typed as R8 left it).
package camera;

public abstract class SessionController {
    public void onClosed() {
    }

    public void onCaptureCompleted(CaptureResult result) {
    }

    public void onFailed(app.core.AppHelpers failure) {
    }
}
