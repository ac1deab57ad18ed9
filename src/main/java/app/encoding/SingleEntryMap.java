/*
 * Answers map lookups over exactly one key-value pair kept in a two-slot array. get matches the
 * key with equals, and size always reports 1.
 */
package app.encoding;

import java.util.Objects;

import javax.annotation.CheckForNull;

public final class SingleEntryMap extends CompactMap {
    // The key sits at index 0 and its value at index 1.
    public final transient Object[] entries;

    public SingleEntryMap(Object[] entries) {
        this.entries = entries;
    }

    @Override
    @CheckForNull
    public final Object get(@CheckForNull Object key) {
        Object value;
        // A null key never matches, so the array is not read at all.
        if (key != null) {
            Object[] entries = this.entries;
            Object storedKey = entries[0];
            // The stored key must be non-null, and on a match so must the stored value; otherwise
            // requireNonNull throws.
            Objects.requireNonNull(storedKey);
            // For example, with entries {"a", 7}, get("a") returns 7 and get("b") returns null.
            if (storedKey.equals(key)) {
                value = entries[1];
                Objects.requireNonNull(value);
            } else {
                value = null;
            }
        } else {
            value = null;
        }
        if (value == null) {
            return null;
        }
        return value;
    }

    @Override
    public final int size() {
        return 1;
    }
}
