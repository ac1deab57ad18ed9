// Stand-in for a library internal under the name that app/callbacks/CaptureSessionOpener.java names; not run.
// app.quirks.SynchronizedCaptureQuirk stands for camera-camera2's a synchronized-capture quirk (a CameraX Quirk; only its class literal is used).
package app.quirks;

import androidx.camera.core.impl.Quirk;

public interface SynchronizedCaptureQuirk extends Quirk {
}
