package app.barcode.internal;

import java.util.Objects;

import app.common.CompletionSource;
import app.encoding.CounterHolder;
import app.tasks.FailureListener;

/**
 * kind picks the target type. 0 means SequenceHolder, 2 a CompletionSource that takes the failure, and
 * every other value CounterHolder.
 */
public final class DeferredSetter implements FailureListener {
    public final int kind;
    public final Object target;
    public long value;

    /**
     * Constructor for <code>DeferredSetter</code> failure listener class.
     *
     * @param taskCompletionSource Task completion source
     */
    public DeferredSetter(CompletionSource taskCompletionSource) {
        // kind 2 hands the failure on to the source. A null source throws NullPointerException with
        // "null reference".
        kind = 2;
        this.target = Objects.requireNonNull(taskCompletionSource, "null reference");
    }

    /**
     * On failure, fails the completion source (kind 2) or stores the value into the target's counter.
     */
    @Override
    public final void onFailure(Exception e) {
        // Only kind 2 uses the exception. The stored value replaces whatever the target's counter held.
        switch (kind) {
            case 0: {
                SequenceHolder target = (SequenceHolder) this.target;
                long value = this.value;
                target.counter.set(value);
                break;
            }
            case 2:
                ((CompletionSource) this.target).setException(e);
                break;
            default: {
                CounterHolder target = (CounterHolder) this.target;
                long value = this.value;
                target.counter.set(value);
            }
        }
    }

    /**
     * Constructor for <code>DeferredSetter</code> failure listener class.
     *
     * @param target Target
     * @param value  Value
     * @param kind   Kind of target
     */
    public DeferredSetter(Object target, long value, int kind) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }
}
