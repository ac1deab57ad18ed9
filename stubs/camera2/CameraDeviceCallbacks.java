// Stand-in for a CameraX/Firebase/fragment internal under the name that the mixed file app/callbacks/DispatchRunnable2.kt uses; only the members it calls; not run.
// Stands for camera-camera2's CameraDeviceCompat.StateCallbackExecutorWrapper.
package camera2;

import android.hardware.camera2.CameraDevice;

public final class CameraDeviceCallbacks {
    public static final class DeviceStateCallback {
        public CameraDevice.StateCallback wrappedCallback;
    }
}
