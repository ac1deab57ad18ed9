/*
 * Presents an entry set's interleaved key and value array as a list of immutable map entries, one
 * per pair.
 */
package app.barcode.internal;

import java.util.AbstractMap;
import java.util.Objects;

public final class MapEntryList extends ImmutableList {

    public final ImmutableEntrySet backing;

    public MapEntryList(ImmutableEntrySet entrySet) {
        this.backing = entrySet;
    }

    @Override
    public final Object get(int i) {
        Preconditions.checkIndex(i, this.backing.count);
        ImmutableEntrySet set = this.backing;
        // Keys sit at even slots with each value right after its key, so entry 2 reads items[4]
        // and items[5].
        Object key = set.items[i + i];
        Objects.requireNonNull(key);
        Object entryKey = key;
        Object value = set.items[i + i + 1];
        Objects.requireNonNull(value);
        return new AbstractMap.SimpleImmutableEntry<>(entryKey, value);
    }

    @Override
    public final int size() {
        return this.backing.count;
    }
}
