// Stand-in for a library internal (R8 name) that the mixed file app/callbacks/CallbackDispatcher2.kt names; only the members it calls; not run.
// p1_2 stands for Camera2CapturePipeline's capture callback that completes a future.
package app.callbacks;

import androidx.camera.core.impl.CameraCaptureCallback;
import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class p1_2 extends CameraCaptureCallback {
    public p1_2(CallbackToFutureAdapter.Completer<?> completer) {
    }
}
