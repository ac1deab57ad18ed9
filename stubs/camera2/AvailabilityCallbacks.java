// Stand-in for a CameraX/Firebase/fragment internal under the name that the mixed file app/callbacks/DispatchRunnable2.kt uses; only the members it calls; not run.
// Stands for camera-camera2's CameraManagerCompat.AvailabilityCallbackExecutorWrapper.
package camera2;

import android.hardware.camera2.CameraManager;

public final class AvailabilityCallbacks {
    public static final class AvailabilityCallbackWrapper {
        public CameraManager.AvailabilityCallback wrappedCallback;
    }
}
