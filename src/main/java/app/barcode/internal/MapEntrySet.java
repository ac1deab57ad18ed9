/*
 * Exposes a MessageF map's entries as a java.util.Set view. Every operation acts on the map
 * itself, so changes made through the view show in the map. Each operation first asks the map for
 * a delegate Map and, if one exists, forwards to that map's entrySet. Otherwise it works directly
 * on the map's table, entries, keys and values arrays.
 */
package app.barcode.internal;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

import javax.annotation.CheckForNull;

public final class MapEntrySet extends AbstractSet {
    public final MessageF map;

    public MapEntrySet(MessageF map) {
        this.map = map;
    }

    public final void clear() {
        this.map.clear();
    }

    public final boolean contains(@CheckForNull Object o) {
        Map delegate = this.map.delegateOrNull();
        if (delegate != null) {
            return delegate.entrySet().contains(o);
        }
        if (o instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry) o;
            int index = this.map.indexOf(entry.getKey());
            // An entry matches only when its key is found and the stored value equals the entry's
            // value under MapSupport.equal. A non-Entry argument is never contained.
            if (index != -1 && MapSupport.equal(MessageF.valueAt(this.map, index), entry.getValue())) {
                return true;
            }
        }
        return false;
    }

    public final Iterator iterator() {
        MessageF current = this.map;
        Map delegate = current.delegateOrNull();
        return delegate != null ? delegate.entrySet().iterator() : new EntryIterator(current);
    }

    public final boolean remove(@CheckForNull Object o) {
        Map delegate = this.map.delegateOrNull();
        if (delegate != null) {
            return delegate.entrySet().remove(o);
        }
        if (!(o instanceof Map.Entry)) {
            return false;
        }
        Map.Entry entry = (Map.Entry) o;
        MessageF current = this.map;
        // While the arrays are still unallocated the map holds nothing, so there is nothing to
        // remove.
        if (current.needsAllocArrays()) {
            return false;
        }
        int mask = current.hashMask();
        Object key = entry.getKey();
        Object value = entry.getValue();
        MessageF tableOwner = this.map;
        Object table = tableOwner.table;
        Objects.requireNonNull(table);
        int[] entries = tableOwner.entries;
        Objects.requireNonNull(entries);
        MessageF arrayOwner = this.map;
        Object[] keys = arrayOwner.keys;
        Objects.requireNonNull(keys);
        Object[] values = arrayOwner.values;
        Objects.requireNonNull(values);
        // removeEntry returns the freed slot index, or -1 when no entry has both this key and this
        // value.
        int removed = MapSupport.removeEntry(key, value, mask, table, entries, keys, values);
        if (removed == -1) {
            return false;
        }
        // The freed slot is handled before entryCount drops, and the mod-count bump comes last,
        // after the structural change is complete.
        this.map.moveLastEntry(removed, mask);
        MessageF updated = this.map;
        updated.entryCount--;
        updated.incrementModCount();
        return true;
    }

    public final int size() {
        return this.map.size();
    }
}
