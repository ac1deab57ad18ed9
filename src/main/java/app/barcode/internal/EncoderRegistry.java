/*
 * Keeps a map from type to encoder together with a lookup cache and a fallback encoder, and lets
 * callers register encoders one type at a time through chained calls.
 */
package app.barcode.internal;

import java.util.HashMap;

public final class EncoderRegistry implements d7.a_2 {
    public static final int DEFAULT_FLAGS;
    public final HashMap encoders = new HashMap();
    public final HashMap lookupCache = new HashMap();
    public final NoEncoderFallback fallbackEncoder = NoEncoderFallback.INSTANCE;

    static {
        DEFAULT_FLAGS = 0;
    }

    @Override
    public final d7.a_2 a(Class type, c7.d_2 encoder) {
        this.encoders.put(type, encoder);
        // Any cached entry for this type is dropped, so the cache can't keep serving a result from
        // before this registration; registering a type twice keeps only the later encoder.
        this.lookupCache.remove(type);
        return this;
    }
}
