/*
 * Transform that ignores its input and returns a new future from createFuture, built from the
 * default delay, the processor's owner and the default session.
 */
package app.callbacks;

import async.AsyncResult;
import futures.Transform;

public final class ChainedFunction implements Transform {
    public final UpdateClickListener.Processor processor;

    @Override
    public final AsyncResult apply(Object obj) {
        UpdateClickListener.Processor processor = this.processor;
        return UpdateClickListener.createFuture(UpdateClickListener.Processor.DEFAULT_DELAY, processor.owner, SessionDefaults.DEFAULT_SESSION);
    }

    public ChainedFunction(UpdateClickListener.Processor processor) {
        this.processor = processor;
    }
}
