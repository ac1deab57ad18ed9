// Stand-in for library internals under the names that app/threading/MainThreadHandler.kt uses; not run.
// HandlerDispatcher is kotlinx-coroutines-android's HandlerDispatcher; HandlerContext(handler, name,
// invokeImmediately) stands for the internal HandlerContext constructor and hands on to the public
// Handler.asCoroutineDispatcher.
package app.threading

import android.os.Handler
import kotlinx.coroutines.android.asCoroutineDispatcher

typealias HandlerDispatcher = kotlinx.coroutines.android.HandlerDispatcher

fun HandlerContext(handler: Handler, name: String?, invokeImmediately: Boolean): HandlerDispatcher {
    val dispatcher = handler.asCoroutineDispatcher(name)
    return if (invokeImmediately) dispatcher.immediate else dispatcher
}
