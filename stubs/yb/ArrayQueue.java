// Stand-in for a library internal under the name that app/eventloop/EventLoop.kt uses; not run.
// yb.ArrayQueue stands for kotlinx.coroutines' internal ArrayQueue (a power-of-two ring of elements with
// head and tail indices).
package yb;

public final class ArrayQueue<T> {
    public Object[] elements = new Object[16];
    public int head;
    public int tail;
}
