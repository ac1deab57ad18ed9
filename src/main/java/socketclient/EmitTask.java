package socketclient;

import io.socket.client.Socket;

/**
 * Posted on the socket's event thread at logout: the body of Socket.disconnect(), which sends the
 * disconnect packet and closes the socket. The shrinker had inlined it.
 */
public final class EmitTask implements Runnable {
    public final Socket socket;

    public EmitTask(Socket socket) {
        this.socket = socket;
    }

    @Override
    public final void run() {
        this.socket.disconnect();
    }
}
