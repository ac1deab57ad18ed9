package app.socket;

import android.util.Log;

import app.events.EventSource;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.jvm.internal.Intrinsics;

public final class OpenListener implements EventSource.Handler {
    public static final OpenListener INSTANCE = new OpenListener();

    @Override
    public final void onEvent(Object[] objects) {
        SocketManager socketManager = SocketManager.INSTANCE;

        // The event arguments are serialised with Gson only to be logged.
        String message = new StringBuilder().append("Open: ").append(new Gson().toJson(objects)).toString();
        Intrinsics.checkNotNullParameter(message, "value");
        Log.i("Socket", message);
        ConcurrentHashMap<String, ArrayList<EventSource.Handler>> listeners = SocketManager.listeners;
        if (listeners.size() > 0) {
            // re-attach every registered handler on the newly opened socket
            for (Map.Entry<String, ArrayList<EventSource.Handler>> entry : listeners.entrySet()) {
                // Clearing the event first keeps a reopened socket from holding the same handler
                // twice.
                socketManager.getSocket().unsubscribe(entry.getKey());
                for (EventSource.Handler handler : entry.getValue()) {
                    socketManager.getSocket().subscribe(entry.getKey(), handler);
                }
            }
        }
        // Starts the keep-alive loop on every open.
        socketManager.ping();
    }
}
