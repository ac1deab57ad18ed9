// Stand-in for a library internal under the name that app/callbacks/SessionChainFunction.java calls; not run.
// futures.Futures stands for CameraX's Futures (immediate = immediateFuture, propagate = nonCancellationPropagating).
package futures;

import async.AsyncResult;

public final class Futures {
    public static AsyncResult immediate(Object value) {
        throw null;
    }

    public static AsyncResult propagate(AsyncResult future) {
        throw null;
    }
}
