// Stand-in for a library internal under the name that app/barcode/internal/KeyedListSource.java extends and TaskRunnable.java calls;
// not run.
// app.barcode.internal.KeyedSource stands for shaded Guava's Multimap (record = put, keys).
package app.barcode.internal;

public interface KeyedSource {
    boolean record(Object key, Object value);

    java.util.Collection keys();
}
