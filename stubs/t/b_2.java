// Stand-in for a library internal (R8 name) that the mixed file app/callbacks/DispatchRunnable.kt names; only the members it calls; not run.
// t.b_2 stands for camera-camera2's Camera2CameraControl.
package t;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import java.util.concurrent.Executor;

public class b_2 {
    public Executor d;

    public void b(CallbackToFutureAdapter.Completer<?> completer) {
    }
}
