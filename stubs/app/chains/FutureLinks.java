// Stand-in for a library internal under the name that the mixed file app/callbacks/CallbackDispatcher.java uses; only the members it calls; not run.
// Stands for CameraX's private Futures.propagateTransform(boolean, ...) used by nonCancellationPropagating.
package app.chains;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import com.google.common.util.concurrent.ListenableFuture;
import java.util.concurrent.Executor;

public final class FutureLinks {
    public static void propagate(boolean propagateCancellation, ListenableFuture<?> future, CallbackToFutureAdapter.Completer<?> completer, Executor executor) {
    }
}
