// Stand-in for a library internal under the name that app/callbacks/SessionChainFunction.java builds; not run.
// app.callbacks.FinalStageFunction stands for a Camera2CapturePipeline lambda (the post-capture stage of a pipeline).
package app.callbacks;

import async.AsyncResult;
import futures.Transform;

public final class FinalStageFunction implements Transform {
    public FinalStageFunction(UpdateClickListener.Builder builder, java.util.List surfaces, int format) {
    }

    @Override
    public AsyncResult apply(Object input) {
        throw null;
    }
}
