// Stand-in for a library internal under the name that app/callbacks/CaptureSessionOpener.java uses; not run.
// app.params.SessionParams stands for CameraX's SessionConfig (no member used).
package app.params;

public abstract class SessionParams {
}
