// Stand-in for a library internal under the name that yb/DefaultFlags.kt uses; not run.
// yb.ThreadState stands for kotlinx.coroutines' internal ThreadState (the context, the old values and the
// ThreadContextElements updated, and the next free slot).
package yb;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.ThreadContextElement;

public final class ThreadState {
    public final CoroutineContext context;
    public final Object[] values;
    public final ThreadContextElement<Object>[] elements;
    public int index;

    @SuppressWarnings("unchecked")
    public ThreadState(CoroutineContext context, int n) {
        this.context = context;
        this.values = new Object[n];
        this.elements = new ThreadContextElement[n];
    }
}
