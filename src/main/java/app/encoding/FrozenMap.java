/*
 * Base for a read-only Map. Its entry, key and value views are built on first use from the
 * keysAndValues array of ArrayFrozenMap and cached in transient fields, so a deserialised copy
 * rebuilds them when first asked. Lookups go through the abstract get, while equality, hashing and
 * toString all run through the entry-set view. The view-building methods cast this to
 * ArrayFrozenMap, so they work only on that subclass. Mutators are not supported.
 */
package app.encoding;

import java.io.Serializable;
import java.util.Collection;
import java.util.Map;
import java.util.Set;

import javax.annotation.CheckForNull;

public abstract class FrozenMap implements Map, Serializable {
    @CheckForNull
    public transient FrozenEntrySet entrySetCache;
    @CheckForNull
    public transient FrozenKeySet keySetCache;
    @CheckForNull
    public transient KeysOrValuesList valuesCache;

    @Override
    public final boolean containsValue(@CheckForNull Object value) {
        FrozenList values = this.valuesCache;
        if (values == null) {
            // The cast throws ClassCastException for any subclass other than ArrayFrozenMap.
            ArrayFrozenMap map = (ArrayFrozenMap) this;
            // Reads the same array as the key view, passing 1 as its second argument where the key
            // view passes 0.
            values = this.valuesCache = new KeysOrValuesList(map.keysAndValues, 1, 1);
        }
        return values.contains(value);
    }

    @Override
    public final Set entrySet() {
        FrozenEntrySet entries = this.entrySetCache;
        if (entries == null) {
            ArrayFrozenMap map = (ArrayFrozenMap) this;
            Object[] keysAndValues = map.keysAndValues;
            entries = this.entrySetCache = new FrozenEntrySet(map, keysAndValues, 1);
        }
        return entries;
    }

    @Override
    public final int hashCode() {
        FrozenEntrySet entries = this.entrySetCache;
        if (entries == null) {
            ArrayFrozenMap map = (ArrayFrozenMap) this;
            Object[] keysAndValues = map.keysAndValues;
            entries = this.entrySetCache = new FrozenEntrySet(map, keysAndValues, 1);
        }
        // The hash is taken from the cached entry-set view, the same view that equals compares.
        return a6.e_2.N(entries);
    }

    @Override
    public final Set keySet() {
        FrozenKeySet keys = this.keySetCache;
        if (keys == null) {
            ArrayFrozenMap map = (ArrayFrozenMap) this;
            KeysOrValuesList keyList = new KeysOrValuesList(map.keysAndValues, 0, 1);
            // The key list is built fresh here and kept only inside the key set; it is not stored
            // in valuesCache.
            return this.keySetCache = new FrozenKeySet(map, keyList);
        }
        return keys;
    }

    @Override
    public final Collection values() {
        KeysOrValuesList values = this.valuesCache;
        if (values == null) {
            ArrayFrozenMap map = (ArrayFrozenMap) this;
            values = this.valuesCache = new KeysOrValuesList(map.keysAndValues, 1, 1);
        }
        return values;
    }

    @Override
    @Deprecated
    public final void clear() {
        // Read-only: clear, put, putAll and remove each throw UnsupportedOperationException
        // instead of changing the map.
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean containsKey(@CheckForNull Object key) {
        // A key mapped to null reads as absent here, because only a non-null result from get
        // counts.
        return get(key) != null;
    }

    @Override
    public final boolean equals(@CheckForNull Object other) {
        boolean result = true;
        // The same reference returns true without building the entry set, and any object that is
        // not a Map gives false.
        if (this != other) {
            if (other instanceof Map) {
                Map map = (Map) other;
                // Comparison is delegated to this map's entry-set view against the other map's
                // entry set.
                result = entrySet().equals(map.entrySet());
            } else {
                result = false;
            }
        }

        return result;
    }

    @Override
    @CheckForNull
    public abstract Object get(@CheckForNull Object key);

    @Override
    @CheckForNull
    public final Object getOrDefault(@CheckForNull Object key, @CheckForNull Object defaultValue) {
        // A key mapped to null also yields defaultValue rather than null.
        Object value = get(key);
        if (value != null) {
            return value;
        }

        return defaultValue;
    }

    @Override
    public final boolean isEmpty() {
        // Returns false for every instance without looking at the contents.
        return false;
    }

    @Override
    @Deprecated
    @CheckForNull
    public final Object put(Object key, Object value) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final void putAll(Map map) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    @CheckForNull
    public final Object remove(@CheckForNull Object key) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final String toString() {
        // Math.min(8, 1073741824) gives an initial capacity of 8 characters; the builder grows
        // past that as entries are appended.
        StringBuilder builder = new StringBuilder((int) Math.min(1 * 8L, 1073741824L));
        builder.append('{');
        boolean first = true;

        for (Object item : entrySet()) {
            Map.Entry entry = (Map.Entry) item;
            // The separator goes before every entry but the first, so two entries print as {k1=v1,
            // k2=v2} and no entries print as {}.
            if (!first) {
                builder.append(", ");
            }

            first = false;
            builder.append(entry.getKey());
            builder.append('=');
            builder.append(entry.getValue());
        }

        builder.append('}');
        return builder.toString();
    }
}
