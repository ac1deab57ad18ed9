package app.socket;

import android.util.Log;

import app.events.EventSource;

public final class PongListener implements EventSource.Handler {
    public static final PongListener INSTANCE = new PongListener();

    @Override
    public final void onEvent(Object[] objects) {
        // The next ping carries the same payload, which emit would skip as a repeat; dropping the
        // record on pong lets it go out.
        SocketManager.sentPayloads.remove("ping");
        Log.i("Socket", "PONG");
    }
}
