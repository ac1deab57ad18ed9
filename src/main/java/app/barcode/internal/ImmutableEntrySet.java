/*
 * Entry-set view of a FrozenMap that answers membership by looking up the map and routes iteration
 * and array copies through asList(). Its size is the count given at construction.
 */
package app.barcode.internal;

import java.util.Iterator;
import java.util.Map;

import javax.annotation.CheckForNull;

public final class ImmutableEntrySet extends FrozenSet {
    public final transient int count;
    public final transient Object[] items;
    public final transient FrozenMap map;

    public ImmutableEntrySet(FrozenMap map, Object[] items, int count) {
        this.map = map;
        this.items = items;
        this.count = count;
    }

    public final boolean contains(@CheckForNull Object o) {
        if (o instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry) o;
            Object key = entry.getKey();
            Object value = entry.getValue();
            // Matches only when the map's value for that key equals the entry's value, so an entry
            // whose value is null is never contained.
            return value != null && value.equals(this.map.get(key));
        }
        return false;
    }

    @Override
    public final int copyIntoArray(Object[] target, int offset) {
        return asList().copyIntoArray(target, offset);
    }

    public final Iterator iterator() {
        return asList().listIterator(0);
    }

    @Override
    public final FrozenListIterator listIterator() {
        return asList().listIterator(0);
    }

    public final int size() {
        return this.count;
    }
}
