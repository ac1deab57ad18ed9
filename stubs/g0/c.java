// Stand-in for a library internal (R8 name) that the mixed file app/callbacks/DispatchRunnable.kt names; only the members it calls; not run.
// g0.c stands for the R8 lambda of PreviewStreamStateObserver that waits for streaming.
package g0;

import androidx.camera.core.impl.utils.futures.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;

public final class c implements AsyncFunction<Object, Object> {
    public c(Object observer) {
    }

    @Override
    public ListenableFuture<Object> apply(Object input) {
        throw new UnsupportedOperationException();
    }
}
