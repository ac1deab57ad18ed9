// Stand-in for a library internal under the name that the copies in app/callbacks use; only the members
// they use; not run.
// app.callbacks.SessionProcessor stands for camera-camera2's Camera2CameraControlImpl (CaptureListener =
// CaptureResultListener, isTimestampMatched; config = its capture pipeline).
package app.callbacks;

import android.hardware.camera2.TotalCaptureResult;

public final class SessionProcessor {
    public UpdateClickListener config;

    public static boolean isTimestampMatched(TotalCaptureResult result, long timestamp) {
        throw null;
    }

    public interface CaptureListener {
        boolean matches(TotalCaptureResult result);
    }
}
