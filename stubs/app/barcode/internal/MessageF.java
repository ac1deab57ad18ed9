// Stand-in for a library internal under the name that the copies in app/barcode/internal (MapEntrySet,
// MapIterator, MapValuesView, ValueView) use; only the members they use; not run.
// app.barcode.internal.MessageF stands for shaded Guava's CompactHashMap (its hash table, entry arrays,
// counters and the helpers those views call).
package app.barcode.internal;

import java.util.AbstractMap;
import java.util.Map;

public abstract class MessageF extends AbstractMap {
    public transient Object table;
    public transient int[] entries;
    public transient Object[] keys;
    public transient Object[] values;
    public transient int modCount;
    public transient int entryCount;

    public static Object keyAt(MessageF map, int index) {
        return map.keys[index];
    }

    public static Object valueAt(MessageF map, int index) {
        return map.values[index];
    }

    public abstract Map delegateOrNull();

    public abstract Map delegateMap();

    public abstract int indexOf(Object key);

    public abstract boolean needsAllocArrays();

    public abstract int hashMask();

    public abstract void moveLastEntry(int dstIndex, int mask);

    public abstract void incrementModCount();
}
