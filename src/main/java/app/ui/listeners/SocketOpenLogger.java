/*
 * A shared, stateless socket listener that logs the arguments of each open event at info level
 * under the tag Socket Open. The arguments are formatted first by SocketDataFormatter. One static
 * INSTANCE can serve every registration.
 */
package app.ui.listeners;

import android.util.Log;

import com.peldevex.cc.dashboard.ui.CcHomeActivity;

import app.socket.SocketDataFormatter;
import io.socket.emitter.Emitter;

public final class SocketOpenLogger implements Emitter.Listener {
    public static final SocketOpenLogger INSTANCE = new SocketOpenLogger();

    @Override
    public final void call(Object... data) {
        int i = CcHomeActivity.REQUEST_NONE;
        Log.i("Socket Open", String.valueOf(new SocketDataFormatter().format(data)));
    }
}
