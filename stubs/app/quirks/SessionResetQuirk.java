// Stand-in for a library internal under the name that app/callbacks/CaptureSessionOpener.java names; not run.
// app.quirks.SessionResetQuirk stands for camera-camera2's a session-reset quirk (a CameraX Quirk; only its class literal is used).
package app.quirks;

import androidx.camera.core.impl.Quirk;

public interface SessionResetQuirk extends Quirk {
}
