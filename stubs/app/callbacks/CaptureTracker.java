// Stand-in for a library internal under the name that the mixed file app/service/TaskRunnable.java uses; only the members it calls; not run.
// CaptureTracker stands for camera-camera2's Camera2CameraControlImpl.CameraControlSessionCallback.
package app.callbacks;

import android.hardware.camera2.TotalCaptureResult;
import java.util.HashSet;

public final class CaptureTracker {
    public static final class CaptureCallbacks {
        public static int DEFAULT_ID;
        public final HashSet<CaptureListener> listeners = new HashSet<>();
    }

    public interface CaptureListener {
        boolean onCaptureResult(TotalCaptureResult result);
    }
}
