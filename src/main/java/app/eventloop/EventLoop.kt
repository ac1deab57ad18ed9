package app.eventloop

import b5.CoroutineLauncher
import db.ArrayUtils
import yb.ArrayQueue

/**
 * Dispatcher that runs tasks from its own queue and counts the users of the loop.
 */
abstract class EventLoop : CoroutineDispatcher() {
    /**
     * Counter for active users of the loop.
     * Unconfined users add [useCountDelta] (true), all others add 1.
     */
    @JvmField
    var useCount = 0L
    /** Set once a user that is not unconfined has been added. */
    @JvmField
    var shared = false
    /**
     * Tasks waiting to be run; created on the first [enqueue].
     */
    @JvmField
    var queue: ArrayQueue<Task<*>>? = null

    /**
     * Shuts down this event loop.
     */
    open fun shutdown() {}

    /**
     * Runs at most one queued task. Returns false when the queue was never created or is empty,
     * and true after a task has run.
     */
    fun processNextTask(): Boolean {
        var task: Task<*>? = null
        val localQueue = queue ?: return false

        val head = localQueue.head
        // head equal to tail means empty. Growing the queue as soon as it fills keeps that
        // meaning.
        if (head != localQueue.tail) {
            val elements = localQueue.elements
            val element = elements[head]
            // Clears the slot so the array no longer holds the taken task.
            elements[head] = null
            // The mask wraps the index. This relies on the array length being a power of two: with
            // 16 slots, head 15 becomes 0.
            localQueue.head = (head + 1) and (elements.size - 1)
            task = element as Task<*>
        }

        if (task != null) {
            task.run()
            return true
        }
        return false
    }

    /**
     * Appends at the tail and creates the queue on first use.
     */
    fun enqueue(task: Task<*>) {
        var localQueue = queue
        if (localQueue == null) {
            localQueue = ArrayQueue()
            queue = localQueue
        }
        val elements = localQueue.elements
        val tail = localQueue.tail
        elements[tail] = task
        val newTail = (elements.size - 1) and (tail + 1)
        localQueue.tail = newTail
        val head = localQueue.head
        // The tail has caught up with the head, so every slot is filled.
        if (newTail == head) {
            // The queue is full: double its capacity and move the elements so they start at index 0
            val size = elements.size
            val newElements = arrayOfNulls<Any>(size shl 1)
            ArrayUtils.copyInto(elements, newElements, 0, head, 0, 10)
            val currentElements = localQueue.elements
            val currentHead = localQueue.head
            ArrayUtils.copyInto(currentElements, newElements, currentElements.size - currentHead, 0, currentHead, 4)
            localQueue.elements = newElements
            localQueue.head = 0
            // The old size elements now fill indices 0 to size-1, so the next free slot is size.
            // For example, 16 slots grow to 32 and the tail becomes 16.
            localQueue.tail = size
        }
    }

    /**
     * Removes one unconfined delta. Shutdown happens only once the count drops to zero or below
     * and a user that is not unconfined was ever added.
     */
    fun decrementUseCount() {
        useCount -= useCountDelta(unconfined = true)
        if (useCount > 0) return
        if (shared) {
            shutdown()
        }
    }

    /**
     * Unconfined users are counted with a large delta so that they can be told apart from other users.
     */
    fun useCountDelta(unconfined: Boolean): Long = if (unconfined) 4294967296L else 1L

    /**
     * Two shared users alone give 2, which is below 4294967296 (2^32), so this returns false.
     */
    public fun isUnconfinedActive(): Boolean = useCount >= useCountDelta(unconfined = true)

    /**
     * Checks a parallelism of 1 and always returns this loop itself.
     */
    final override fun limitedParallelism(parallelism: Int): CoroutineDispatcher {
        CoroutineLauncher.checkParallelism(1)
        return this
    }

    /** Increments [useCount] of the given loop. */
    fun incrementUseCount(unconfined: Boolean) {
        // Two shared users plus one unconfined user give 4294967298.
        useCount += useCountDelta(unconfined)

        if (!unconfined) {
            shared = true
        }
    }
}
