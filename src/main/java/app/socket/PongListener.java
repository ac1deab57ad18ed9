/*
 * On a pong, drops the stored ping payload so the next identical ping is sent instead of skipped
 * as a repeat, then logs it.
 */
package app.socket;

import android.util.Log;

import io.socket.emitter.Emitter;

public final class PongListener implements Emitter.Listener {
    public static final PongListener INSTANCE = new PongListener();

    @Override
    public final void call(Object... objects) {
        SocketManager.sentPayloads.remove("ping");
        Log.i("Socket", "PONG");
    }
}
