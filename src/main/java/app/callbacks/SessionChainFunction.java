/*
 * Builds a capture pipeline for a list of surfaces: it assembles steps from the processor's
 * configuration, chains two stage functions and a final stage on a dedicated executor, and returns
 * the resulting future. The input to apply is not used.
 */
package app.callbacks;

import java.util.List;

import async.AsyncResult;
import execution.CaptureExecutor;
import futures.FutureChain;
import futures.Futures;
import futures.Transform;
import runnables.ResultRunnable;

public final class SessionChainFunction implements Transform {
    public final int format;
    public final int mode;
    public final SessionProcessor processor;
    public final int sessionType;
    public final List surfaces;

    @Override
    public final AsyncResult apply(Object obj) {
        SessionProcessor sessionProcessor = this.processor;
        List list = this.surfaces;
        int mode = this.mode;
        int format = this.format;
        int sessionType = this.sessionType;
        UpdateClickListener updateClickListener = sessionProcessor.config;
        // Every stage, and the completion listener, runs on this CaptureExecutor that wraps the
        // configured executor.
        CaptureExecutor captureExecutor = new CaptureExecutor(updateClickListener.executor, 1);
        UpdateClickListener.Builder builder = new UpdateClickListener.Builder(updateClickListener.templateType, updateClickListener.control, updateClickListener.owner, updateClickListener.options, captureExecutor);
        // Mode 0 adds a base step ahead of the capture step.
        if (mode == 0) {
            builder.addStep(new UpdateClickListener.BaseStep(updateClickListener.owner));
        }
        // The processor step is chosen when settings are enabled, the template type is 3 or the
        // session type is 1; for example, template 1 with settings off and session type 0 picks
        // ExecutorStep.
        boolean useProcessor = updateClickListener.settings.enabled || updateClickListener.templateType == 3 || sessionType == 1;
        builder.addStep(useProcessor ? new UpdateClickListener.Processor(updateClickListener.owner, format, updateClickListener.control) : new UpdateClickListener.ExecutorStep(updateClickListener.owner, format, captureExecutor));
        AsyncResult immediate = Futures.immediate(null);
        if (!builder.steps.isEmpty()) {
            // The chain starts after a zero-delay createFuture when the result needs a wait, or at
            // once otherwise, then runs stage one and stage two in order.
            AsyncResult then = FutureChain.from(builder.result.needsWait() ? UpdateClickListener.createFuture(0L, builder.owner, null) : Futures.immediate(null)).transform(new StageOneFunction(builder, format), builder.executor).transform(new StageTwoFunction(builder, 0), builder.executor);
            immediate = then;
        }
        FutureChain transform = FutureChain.from(immediate).transform(new FinalStageFunction(builder, list, format), builder.executor);
        UpdateClickListener.Result result = builder.result;
        // ResultRunnable of kind 1 runs once the final stage finishes, whatever its outcome.
        transform.addListener(new ResultRunnable(result, 1), builder.executor);
        return Futures.propagate(transform);
    }

    public SessionChainFunction(SessionProcessor sessionProcessor, List list, int mode, int format, int sessionType) {
        this.processor = sessionProcessor;
        this.surfaces = list;
        this.mode = mode;
        this.format = format;
        this.sessionType = sessionType;
    }
}
