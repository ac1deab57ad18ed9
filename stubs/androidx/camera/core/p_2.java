// Stand-in for a CameraX internal under the R8 name androidx.camera.core.p_2 (ProcessingImageReader),
// as the mixed files app/callbacks/DispatchRunnable2.kt, CallbackDispatcher2.kt and
// CallbackDispatcher3.java use it; only the members they call; not run.
package androidx.camera.core;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public class p_2 {
    public final Object a = new Object();
    public CallbackToFutureAdapter.Completer<?> k;

    public void c() {
    }

    // e_2 is a CameraX Function-like callback (CallbackDispatcher3 implements it with apply).
    public interface e_2 {
        Object apply(Object input);
    }
}
