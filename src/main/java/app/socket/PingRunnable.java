/*
 * Posted by ping to call ping again, keeping the ten-second keep-alive loop going.
 */
package app.socket;

public final class PingRunnable implements Runnable {
    @Override
    public final void run() {
        SocketManager.INSTANCE.ping();
    }
}
