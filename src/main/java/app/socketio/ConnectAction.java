package app.socketio;

import io.socket.client.Socket;

/**
 * Posted on the socket's event thread by the home screen to open the connection: the body of
 * Socket.connect(), which the shrinker had inlined.
 */
public final class ConnectAction implements Runnable {
    public final Socket socket;

    public ConnectAction(Socket socket) {
        this.socket = socket;
    }

    @Override
    public final void run() {
        this.socket.connect();
    }
}
