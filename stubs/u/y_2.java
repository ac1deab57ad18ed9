// Stand-in for a library internal (R8 name) that the mixed file app/callbacks/CallbackDispatcher2.kt names; only the members it calls; not run.
// u.y_2 stands for CameraX's CaptureProcessorPipeline.
package u;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public class y_2 {
    public final Object h = new Object();
    public CallbackToFutureAdapter.Completer<?> k;
}
