package app.socket;

import android.util.Log;

import io.socket.emitter.Emitter;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.jvm.internal.Intrinsics;

public final class OpenListener implements Emitter.Listener {
    public static final OpenListener INSTANCE = new OpenListener();

    @Override
    public final void call(Object... objects) {
        SocketManager socketManager = SocketManager.INSTANCE;

        // The event arguments are serialised with Gson only to be logged.
        String message = new StringBuilder().append("Open: ").append(new Gson().toJson(objects)).toString();
        Intrinsics.checkNotNullParameter(message, "value");
        Log.i("Socket", message);
        ConcurrentHashMap<String, ArrayList<Emitter.Listener>> listeners = SocketManager.listeners;
        // Held under subscribe's lock, so no handler is added or removed during re-attachment.
        synchronized (socketManager) {
            if (listeners.size() > 0) {
                // re-attach every registered handler on the newly opened socket
                for (Map.Entry<String, ArrayList<Emitter.Listener>> entry : listeners.entrySet()) {
                    // Clearing the event first keeps a reopened socket from holding the same handler
                    // twice.
                    socketManager.getSocket().off(entry.getKey());
                    for (Emitter.Listener handler : entry.getValue()) {
                        socketManager.getSocket().on(entry.getKey(), handler);
                    }
                }
            }
        }
        // Starts the keep-alive loop on every open. A reopened socket first drops the pending ping of
        // the loop before (the handler posts nothing else), so one loop runs.
        SocketManager.mainHandler.removeCallbacksAndMessages(null);
        socketManager.ping();
    }
}
