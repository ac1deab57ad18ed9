package app.barcode.internal;

import java.util.Iterator;
import java.util.Objects;

import javax.annotation.CheckForNull;

/**
 * Entry set of a single-entry map. Size is always 1 and iteration goes through the one-element
 * entry list.
 */
public final class SingletonEntrySet extends FrozenSet {
    public final transient FrozenList entry;
    public final transient FrozenMap map;

    public SingletonEntrySet(FrozenMap map, FrozenList entry) {
        this.map = map;
        this.entry = entry;
    }

    public final boolean contains(@CheckForNull Object o) {
        return this.map.get(o) != null;
    }

    @Override
    public final int copyIntoArray(Object[] target, int offset) {
        return this.entry.copyIntoArray(target, offset);
    }

    public final Iterator iterator() {
        return this.entry.listIterator(0);
    }

    @Override
    public final FrozenListIterator listIterator() {
        return this.entry.listIterator(0);
    }

    public final int size() {
        // Throws ClassCastException unless map is a SingletonFrozenMap.
        Objects.requireNonNull((SingletonFrozenMap) this.map);
        return 1;
    }
}
