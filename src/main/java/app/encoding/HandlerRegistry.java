/*
 * Collects encoders keyed by class. query records the encoder for a type, drops that type from
 * pendingHandlers, and returns this so registrations can be chained.
 */
package app.encoding;

import config.Registry;
import encoders.Encoder;
import java.util.HashMap;

public final class HandlerRegistry implements Registry {
    public static final int RESERVED;
    public final HashMap handlers = new HashMap<>();
    public final HashMap pendingHandlers = new HashMap<>();
    public final FallbackEncoder defaultHandler = FallbackEncoder.INSTANCE;

    static {
        RESERVED = 0;
    }

    @Override
    public final Registry query(Class type, Encoder encoder) {
        handlers.put(type, encoder);
        pendingHandlers.remove(type);
        return this;
    }
}
