// Stand-in for a library internal (R8 name) that the mixed file app/callbacks/DispatchRunnable.kt names; only the members it calls; not run.
// p_2 stands for camera-camera2's Camera2CameraControlImpl.
package app.callbacks;

import androidx.camera.core.impl.CameraCaptureCallback;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.Executor;

public class p_2 {
    public CallbackSet x = new CallbackSet();
    public Executor c_3;

    public long u() {
        throw new UnsupportedOperationException();
    }

    public static final class CallbackSet {
        public final Set<CameraCaptureCallback> a = new HashSet<>();
        public final Set<CameraCaptureCallback> b = new HashSet<>();
    }
}
