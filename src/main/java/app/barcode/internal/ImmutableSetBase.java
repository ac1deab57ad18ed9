/*
 * Base for immutable sets that builds its entry collection lazily and keeps it, and that compares
 * equal to any Set holding the same elements. The hash is computed by ProtoField.hashOf.
 */
package app.barcode.internal;

import java.util.Set;

import javax.annotation.CheckForNull;

public abstract class ImmutableSetBase extends BaseImmutableCollection implements Set {

    @CheckForNull
    public transient EntryCollection cachedEntrySet;

    public final EntryCollection entrySet() {
        // The first call builds a MapEntryList over this set and stores it, and later calls return
        // the same instance; the cast makes a subclass that is not an ImmutableEntrySet fail with
        // ClassCastException.
        EntryCollection entryCollection = this.cachedEntrySet;
        if (entryCollection == null) {
            ImmutableEntrySet immutableEntrySet = (ImmutableEntrySet) this;
            EntryCollection mapEntryList = new MapEntryList(immutableEntrySet);
            this.cachedEntrySet = mapEntryList;
            return mapEntryList;
        }
        return entryCollection;
    }

    @Override
    public final boolean equals(@CheckForNull Object obj) {
        if (obj != this) {
            if (obj instanceof Set) {
                Set set = (Set) obj;
                try {
                    // The size check comes first, so a set of 2 compared with a set of 3 returns
                    // false without calling containsAll; a NullPointerException or
                    // ClassCastException from containsAll counts as not equal.
                    if (size() == set.size() && containsAll(set)) {
                        return true;
                    }
                } catch (NullPointerException | ClassCastException ignored) {
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return ProtoField.hashOf(this);
    }
}
