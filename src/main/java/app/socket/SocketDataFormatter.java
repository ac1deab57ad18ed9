package app.socket;

import com.google.gson.Gson;

/**
 * Renders the arguments of a socket event as JSON for the log, as OpenListener does.
 */
public final class SocketDataFormatter {
    public final String format(Object[] data) {
        return new Gson().toJson(data);
    }
}
