// Stand-in for a library internal under the name that app/callbacks/CaptureSessionOpener.java uses; not run.
// app.callbacks.SessionRegistry stands for camera-camera2's CaptureSessionRepository (no member used).
package app.callbacks;

public final class SessionRegistry {
}
