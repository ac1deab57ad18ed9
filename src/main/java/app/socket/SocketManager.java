package app.socket;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import app.events.EventSource;
import app.realtime.RatingViewModel;
import app.ui.listeners.SocketResponseCallback;

import com.google.gson.Gson;
import com.peldevex.common.socket.PingReq;

import java.util.ArrayList;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds one static socket for the whole app. Most calls do nothing while mSocket is unset.
 */
public final class SocketManager {
    public static String userId;
    public static RatingViewModel mSocket;
    public static final SocketManager INSTANCE = new SocketManager();
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    // last payload emitted per event, used to skip repeated identical emits
    public static final ConcurrentHashMap<String, String> sentPayloads = new ConcurrentHashMap<>();
    // registered handlers per event, attached again when the socket opens
    public static final ConcurrentHashMap<String, ArrayList<EventSource.Handler>> listeners = new ConcurrentHashMap<>();

    /**
     * Adds the handler to the stored list, so a handler registered twice is kept twice. With no
     * socket the handler is not recorded at all and null is returned.
     */
    public final synchronized EventSource listen(String key, EventSource.Handler handler) {
        Intrinsics.checkNotNullParameter(key, "key");
        if (mSocket != null) {
            String message = "Listening on " + key;
            Intrinsics.checkNotNullParameter(message, "value");
            Log.e("Socket", message);
            ConcurrentHashMap<String, ArrayList<EventSource.Handler>> listeners = SocketManager.listeners;
            ArrayList<EventSource.Handler> handlers = listeners.get(key);
            if (handlers == null) {
                handlers = new ArrayList<>();
            }
            handlers.add(handler);
            listeners.put(key, handlers);
            RatingViewModel socket = getSocket();
            socket.subscribe(key, handler);
            return socket;
        }
        return null;
    }

    /**
     * Sends the payload as a JSON object. A payload that Gson renders as something other than an
     * object, such as a plain string, raises JSONException.
     */
    public final void emit(String event, Object payload) {
        try {
            synchronized (this) {
                // A payload equal to the last one sent for this event is dropped. For example, two
                // emits of the same PingReq only send once, until the record is cleared.
                if (sentPayloads.containsKey(event) && TextUtils.equals(sentPayloads.get(event), new JSONObject(new Gson().toJson(payload)).toString())) {
                    return;
                }
                // When there is no socket or it is not connected, nothing is recorded, so the same
                // payload can still be sent later.
                if (mSocket != null) {
                    SocketManager manager = INSTANCE;
                    if (manager.getSocket().connected) {
                        String json = new JSONObject(new Gson().toJson(payload)).toString();
                        Intrinsics.checkNotNullExpressionValue(json, "JSONObject(Gson().toJson(vararg)).toString()");
                        sentPayloads.put(event, json);
                        String message = event + ":" + new JSONObject(new Gson().toJson(payload));
                        Intrinsics.checkNotNullParameter(message, "value");
                        Log.e("Socket", message);
                        manager.getSocket().subscribe(event, new SocketResponseCallback(event, 1));
                        manager.getSocket().send(event, new JSONObject(new Gson().toJson(payload)));
                    }
                }
            }
        } catch (JSONException e) {
            // The JSONException leaves unchecked and unwrapped.
            throw sneakyThrow(e);
        }
    }

    /**
     * The next ping is scheduled only while the socket is both connected and open. It is scheduled
     * even when userId is null, so the loop survives until a user id is set.
     */
    public final void ping() {
        if (mSocket != null) {
            boolean connected;
            synchronized (this) {
                connected = mSocket != null ? getSocket().connected : false;
            }
            if (connected && getSocket().isOpen()) {
                String id = userId;
                if (id != null) {
                    emit("ping", new PingReq(id));
                }
                // 10000 ms gives one ping every 10 seconds.
                mainHandler.postDelayed(new PingRunnable(), 10000L);
            }
        }
    }

    /**
     * Removes every handler stored for the key, not only one.
     */
    public final synchronized EventSource unlisten(String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        if (mSocket != null) {
            String message = "UnListening on " + key;
            Intrinsics.checkNotNullParameter(message, "value");
            Log.e("Socket", message);
            listeners.remove(key);
            RatingViewModel socket = getSocket();
            socket.unsubscribe(key);
            return socket;
        }
        return null;
    }

    /**
     * Callers check mSocket first; with no socket this throws
     * UninitializedPropertyAccessException.
     */
    public final RatingViewModel getSocket() {
        RatingViewModel socket = mSocket;
        if (socket == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mSocket");
            throw null;
        }
        return socket;
    }

    // rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
