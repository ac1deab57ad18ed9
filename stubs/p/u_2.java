// Stand-in for a library internal (R8 name) that the mixed file app/callbacks/DispatchRunnable.kt names; only the members it calls; not run.
// p.u_2 stands for camera-camera2's CameraDeviceCompat; b_2 is its state-callback executor wrapper.
package p;

import android.hardware.camera2.CameraDevice;

public final class u_2 {
    public static final class b_2 {
        public CameraDevice.StateCallback a;
    }
}
