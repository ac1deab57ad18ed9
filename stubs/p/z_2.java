// Stand-in for a library internal (R8 name) that the mixed file app/callbacks/DispatchRunnable.kt names; only the members it calls; not run.
// p.z_2 stands for camera-camera2's CameraManagerCompat; a_2 is its availability-callback wrapper.
package p;

import android.hardware.camera2.CameraManager;

public final class z_2 {
    public static final class a_2 {
        public CameraManager.AvailabilityCallback b;
    }
}
