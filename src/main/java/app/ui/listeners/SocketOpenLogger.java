package app.ui.listeners;

import android.util.Log;

import com.peldevex.cc.dashboard.ui.CcHomeActivity;

import app.socket.SocketDataFormatter;
import app.socket.SocketHandler;

/**
 * Holds no state, so one shared INSTANCE can serve every registration. It only logs the formatted
 * payload.
 */
public final class SocketOpenLogger implements SocketHandler.Listener {
    public static final SocketOpenLogger INSTANCE = new SocketOpenLogger();

    @Override
    public final void onMessage(Object[] data) {
        int i = CcHomeActivity.REQUEST_NONE;
        Log.i("Socket Open", String.valueOf(new SocketDataFormatter().format(data)));
    }
}
