/*
 * Answers membership by whether the map returns a non-null value for the key, and routes iteration
 * and array copies to the keys list.
 */
package app.barcode.internal;

import java.util.Iterator;
import java.util.Objects;

import javax.annotation.CheckForNull;

/**
 * Key set of a single-entry map. Size is always 1 and iteration goes through the one-element
 * key list.
 */
public final class SingletonKeySet extends FrozenSet {
    public final transient FrozenList keys;
    public final transient FrozenMap map;

    public SingletonKeySet(FrozenMap map, FrozenList keys) {
        this.map = map;
        this.keys = keys;
    }

    public final boolean contains(@CheckForNull Object o) {
        // A key whose mapped value is null counts as absent.
        return this.map.get(o) != null;
    }

    @Override
    public final int copyIntoArray(Object[] target, int offset) {
        return this.keys.copyIntoArray(target, offset);
    }

    public final Iterator iterator() {
        return this.keys.listIterator(0);
    }

    @Override
    public final FrozenListIterator listIterator() {
        return this.keys.listIterator(0);
    }

    public final int size() {
        // The cast requires the map to be a SingletonFrozenMap; any other FrozenMap throws
        // ClassCastException before 1 is returned.
        Objects.requireNonNull((SingletonFrozenMap) this.map);
        return 1;
    }
}
