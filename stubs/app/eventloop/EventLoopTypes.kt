// Stand-in for library names that app/eventloop/EventLoop.kt uses without an import; not run.
// CoroutineDispatcher is kotlinx.coroutines' CoroutineDispatcher (EventLoop's superclass).
package app.eventloop

typealias CoroutineDispatcher = kotlinx.coroutines.CoroutineDispatcher
