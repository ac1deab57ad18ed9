// Stand-in for a library internal under the name that app/callbacks/SessionHolder.java builds; not run.
// app.callbacks.SessionState stands for camera-camera2's CaptureSession state holder (no member used).
package app.callbacks;

public final class SessionState {
}
