// Stand-in for a library internal under the name that app/eventloop/EventLoop.kt uses; not run.
// app.eventloop.Task stands for kotlinx.coroutines' internal DispatchedTask (a Runnable).
package app.eventloop;

public abstract class Task<T> implements Runnable {
}
