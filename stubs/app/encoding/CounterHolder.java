// Stand-in for a library internal under the name that app/barcode/internal/DeferredSetter.java uses; only
// the member it uses; not run.
// app.encoding.CounterHolder stands for an ML Kit telemetry holder of a last-sent time (an AtomicLong).
package app.encoding;

import java.util.concurrent.atomic.AtomicLong;

public final class CounterHolder {
    public final AtomicLong counter = new AtomicLong(-1L);
}
