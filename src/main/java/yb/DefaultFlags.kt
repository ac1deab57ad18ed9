package yb

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

/**
 * This sentinel means the context holds no ThreadContextElement, so restoring does nothing.
 */
@JvmField
internal val NO_THREAD_ELEMENTS: Symbol = Symbol("NO_THREAD_ELEMENTS")

internal fun restoreThreadContext(
    context: CoroutineContext,
    oldState: Any?
) {
    if (oldState === NO_THREAD_ELEMENTS) return
    if (oldState is ThreadState) {
        val elements = oldState.elements
        // restore in the reverse order of the updates
        for (i in elements.indices.reversed()) {
            // Each element gets back the value it returned from its own update.
            elements[i]!!.restoreThreadContext(context, oldState.values[i])
        }
    } else {
        // a single element was updated; it is the first one in the context
        @Suppress("UNCHECKED_CAST")
        (context.fold<ThreadContextElement<*>?>(null) { found, element ->
            found ?: element as? ThreadContextElement<*>
        } as ThreadContextElement<Any?>).restoreThreadContext(context, oldState)
    }
}

/**
 * When oldState is null, the fold computes 0, the single element, or a count. Any other value is
 * taken as that precomputed result.
 */
internal fun updateThreadContext(context: CoroutineContext, oldState: Any?): Any? {
    var state = oldState
    // yields the number of elements, or the element itself when there is only one
    if (state == null) state = context.fold<Any?>(0) { result, element ->
        if (element is ThreadContextElement<*>) {
            // If result is already an element, one has been seen, so counting resumes from 1. For
            // three elements, the result goes 0, then the element, then 2, then 3.
            val count = result as? Int ?: 1
            if (count == 0) element else count + 1
        } else result
    }
    // Zero elements means nothing is updated.
    if (state == 0) return NO_THREAD_ELEMENTS
    val countOrElement = state!!
    return if (countOrElement is Int) {
        // slow path -- use new ThreadState
        context.fold(ThreadState(context, countOrElement)) { threadState, element ->
            if (element is ThreadContextElement<*>) {
                @Suppress("UNCHECKED_CAST")
                val contextElement = element as ThreadContextElement<Any?>
                // Slots are filled in fold order, which is what restore walks back in reverse.
                val index = threadState.index
                threadState.values[index] = contextElement.updateThreadContext(threadState.context)
                threadState.index = index + 1
                threadState.elements[index] = contextElement
            }
            threadState
        }
    } else {
        // A single element skips the ThreadState allocation and returns its old value directly.
        countOrElement as ThreadContextElement<Any?>
        countOrElement.updateThreadContext(context)
    }
}
