/*
 * Keeps one static socket plus a registry of event handlers, guarded by the instance lock.
 * subscribe and unsubscribe change the registry and the socket together, so OpenListener can
 * re-attach every handler when the socket reopens. emit skips a payload equal to the last one
 * recorded for its event, and it records a payload only when the socket is connected. ping emits
 * every ten seconds on the main looper through PingRunnable, and PongListener clears the recorded
 * ping so the next one goes out.
 */
package app.socket;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import app.ui.listeners.SocketResponseCallback;

import com.google.gson.Gson;
import com.peldevex.common.socket.PingReq;

import io.socket.client.Socket;
import io.socket.emitter.Emitter;

import java.util.ArrayList;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds one static socket for the whole app. Most calls do nothing while socket is unset.
 */
public final class SocketManager {
    /**
     * While null, ping sends nothing but keeps rescheduling itself.
     */
    public static String userId;
    public static Socket socket;
    public static final SocketManager INSTANCE = new SocketManager();
    /**
     * Runs the ping loop; OpenListener removes all of its callbacks on each open, so anything else
     * posted here would be dropped then.
     */
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    // last payload emitted per event, used to skip repeated identical emits
    public static final ConcurrentHashMap<String, String> sentPayloads = new ConcurrentHashMap<>();
    // registered handlers per event, attached again when the socket opens
    public static final ConcurrentHashMap<String, ArrayList<Emitter.Listener>> listeners = new ConcurrentHashMap<>();

    /**
     * The handler list is copied, extended and put back rather than changed in place, so
     * OpenListener never iterates a list that changes under it. The same handler added twice is
     * stored and attached twice. With no socket the handler is neither recorded nor attached, so
     * it is not re-attached on a later open.
     */
    public final synchronized Emitter subscribe(String key, Emitter.Listener handler) {
        Intrinsics.checkNotNullParameter(key, "key");
        if (socket != null) {
            String message = "Listening on " + key;
            Intrinsics.checkNotNullParameter(message, "value");
            Log.e("Socket", message);
            ConcurrentHashMap<String, ArrayList<Emitter.Listener>> listeners = SocketManager.listeners;
            ArrayList<Emitter.Listener> handlers = listeners.get(key);
            handlers = handlers == null ? new ArrayList<>() : new ArrayList<>(handlers);
            handlers.add(handler);
            listeners.put(key, handlers);
            Socket socket = getSocket();
            socket.on(key, handler);
            return socket;
        }
        return null;
    }

    // The home screen's names for subscribe and unsubscribe.
    public final Emitter on(String key, Emitter.Listener handler) {
        return subscribe(key, handler);
    }

    public final Emitter off(String key) {
        return unsubscribe(key);
    }

    public final void emit(String event, Object payload) {
        try {
            synchronized (this) {
                // Example: two emits of "ping" with the same PingReq in a row send once, unless
                // PongListener removed the entry in between.
                if (sentPayloads.containsKey(event) && TextUtils.equals(sentPayloads.get(event), new JSONObject(new Gson().toJson(payload)).toString())) {
                    return;
                }
                if (socket != null) {
                    SocketManager manager = INSTANCE;
                    // A payload is recorded only when it is actually sent, so one dropped while
                    // disconnected is not treated as a repeat next time.
                    if (manager.getSocket().connected()) {
                        String json = new JSONObject(new Gson().toJson(payload)).toString();
                        Intrinsics.checkNotNullExpressionValue(json, "JSONObject(Gson().toJson(vararg)).toString()");
                        sentPayloads.put(event, json);
                        String message = event + ":" + new JSONObject(new Gson().toJson(payload));
                        Intrinsics.checkNotNullParameter(message, "value");
                        Log.e("Socket", message);
                        // One response logger per event; repeated emits (each ping) reuse it.
                        if (!manager.getSocket().hasListeners(event)) {
                            manager.getSocket().on(event, new SocketResponseCallback(event, 1));
                        }
                        manager.getSocket().emit(event, new JSONObject(new Gson().toJson(payload)));
                    }
                }
            }
        } catch (JSONException e) {
            // Reached when the payload does not serialize to a JSON object, such as a list; the
            // JSONException leaves unchecked through sneakyThrow.
            throw sneakyThrow(e);
        }
    }

    /**
     * Reads connected under the lock, then checks isActive outside it. The next tick is scheduled
     * only while both hold, so the loop ends at the first tick after a disconnect, and
     * OpenListener restarts it.
     */
    public final void ping() {
        if (socket != null) {
            boolean connected;
            synchronized (this) {
                connected = socket != null ? getSocket().connected() : false;
            }
            if (connected && getSocket().isActive()) {
                String id = userId;
                if (id != null) {
                    emit("ping", new PingReq(id));
                }
                mainHandler.postDelayed(new PingRunnable(), 10000L);
            }
        }
    }

    /**
     * Drops every handler for the key from the registry and from the socket, including the
     * response logger that emit attaches to that event.
     */
    public final synchronized Emitter unsubscribe(String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        if (socket != null) {
            String message = "UnListening on " + key;
            Intrinsics.checkNotNullParameter(message, "value");
            Log.e("Socket", message);
            listeners.remove(key);
            Socket socket = getSocket();
            socket.off(key);
            return socket;
        }
        return null;
    }

    /**
     * Callers check socket first; with no socket this throws
     * UninitializedPropertyAccessException.
     */
    public final Socket getSocket() {
        Socket socket = SocketManager.socket;
        if (socket == null) {
            Intrinsics.throwUninitializedPropertyAccessException("socket");
            // Not reached, because the call above always throws; it only ends the branch for the
            // compiler's flow checks.
            throw null;
        }
        return socket;
    }

    // rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets a checked exception pass undeclared; callers write throw
        // sneakyThrow(e) so their code visibly exits, though no value is ever returned.
        throw (T) thrown;
    }
}
