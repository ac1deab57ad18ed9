// Stand-in for a library internal under the name that app/callbacks/SessionChainFunction.java builds; not run.
// app.callbacks.StageOneFunction stands for a Camera2CapturePipeline lambda (the pre-capture stage of a pipeline).
package app.callbacks;

import async.AsyncResult;
import futures.Transform;

public final class StageOneFunction implements Transform {
    public StageOneFunction(UpdateClickListener.Builder builder, int format) {
    }

    @Override
    public AsyncResult apply(Object input) {
        throw null;
    }
}
