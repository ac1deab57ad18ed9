/*
 * Presents an ImmutableMap as an indexed list of key-value entries. Pairs are read from the map's
 * flat entries array, and the list takes its size from the map's size.
 */
package app.encoding;

import java.util.AbstractMap;
import java.util.Objects;

public final class ImmutableEntryList extends HistoryPresenter {
    public final ImmutableMap map;

    @Override
    public final Object get(int i) {
        Checks.checkIndex(i, this.map.size);
        ImmutableMap immutableMap = this.map;
        Object[] objArr = immutableMap.entries;
        // Keys and values are stored interleaved.
        int i2 = i + i;
        // For i = 2 the key comes from slot 4 and the value from slot 5. Each call builds a new
        // entry object.
        Object obj = objArr[i2];
        Objects.requireNonNull(obj);
        Object obj2 = immutableMap.entries[i2 + 1];
        Objects.requireNonNull(obj2);
        return new AbstractMap.SimpleImmutableEntry(obj, obj2);
    }

    public ImmutableEntryList(ImmutableMap immutableMap) {
        this.map = immutableMap;
    }

    @Override
    public final int size() {
        return this.map.size;
    }
}
