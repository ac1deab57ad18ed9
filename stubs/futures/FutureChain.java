// Stand-in for a library internal under the name that app/callbacks/SessionChainFunction.java uses; only
// the members it calls; not run.
// futures.FutureChain stands for CameraX's FutureChain (from, transformAsync = transform).
package futures;

import async.AsyncResult;
import java.util.concurrent.Executor;

public abstract class FutureChain implements AsyncResult {
    public static FutureChain from(AsyncResult future) {
        throw null;
    }

    public abstract FutureChain transform(Transform function, Executor executor);
}
