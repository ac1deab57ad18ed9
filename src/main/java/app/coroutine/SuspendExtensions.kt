package app.coroutine

import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.resumeWithException

// Suspends, then resumes the caller with the exception from a dispatch on Dispatchers.Default.
suspend fun suspendAndThrow(exception: Exception) = suspendCoroutineUninterceptedOrReturn<Unit> { continuation ->
    Dispatchers.Default.dispatch(continuation.context) {
        // intercepted() routes the resume through the caller's own dispatcher instead of running
        // it on the Default thread.
        continuation.intercepted().resumeWithException(exception)
    }
    // The caller really suspends here; the exception surfaces only when the dispatched block
    // resumes it.
    COROUTINE_SUSPENDED
}
