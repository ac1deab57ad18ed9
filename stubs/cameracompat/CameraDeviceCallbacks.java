// Stand-in for a library internal under the name that the mixed file app/service/TaskRunnable.java uses; only the members it calls; not run.
// Stands for camera-camera2's CameraDeviceCompat.StateCallbackExecutorWrapper.
package cameracompat;

import android.hardware.camera2.CameraDevice;

public final class CameraDeviceCallbacks {
    public static final class DeviceStateCallback {
        public CameraDevice.StateCallback listener;
    }
}
