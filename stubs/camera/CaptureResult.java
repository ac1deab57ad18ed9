// Stand-in for a library internal under the name that app/callbacks/CaptureCallbackAdapter.java uses; not run.
// camera.CaptureResult stands for CameraX's CameraCaptureResult (no member used).
package camera;

public interface CaptureResult {
}
