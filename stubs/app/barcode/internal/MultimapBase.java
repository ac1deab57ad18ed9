// Stand-in for a library internal under the name that app/barcode/internal/WrappedCollection.java and
// WrappedIterator.java use; only the members they use; not run.
// app.barcode.internal.MultimapBase stands for shaded Guava's AbstractMapBasedMultimap (backingMap and
// the total-size counter that the static helpers adjust).
package app.barcode.internal;

import java.util.Map;

public abstract class MultimapBase {
    public transient Map backingMap;
    public transient int totalSize;

    public static void incrementSize(MultimapBase map) {
        map.totalSize++;
    }

    public static void decrementSize(MultimapBase map) {
        map.totalSize--;
    }

    public static void addSize(MultimapBase map, int delta) {
        map.totalSize += delta;
    }

    public static void removeSize(MultimapBase map, int delta) {
        map.totalSize -= delta;
    }
}
