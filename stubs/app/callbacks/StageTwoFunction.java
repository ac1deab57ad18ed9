// Stand-in for a library internal under the name that app/callbacks/SessionChainFunction.java builds; not run.
// app.callbacks.StageTwoFunction stands for a Camera2CapturePipeline lambda (the capture stage of a pipeline).
package app.callbacks;

import async.AsyncResult;
import futures.Transform;

public final class StageTwoFunction implements Transform {
    public StageTwoFunction(UpdateClickListener.Builder builder, int format) {
    }

    @Override
    public AsyncResult apply(Object input) {
        throw null;
    }
}
