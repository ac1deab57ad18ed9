// Stand-in for a library internal under the name that app/encoding/FrozenMap.java builds; not run.
// app.encoding.FrozenEntrySet stands for shaded Guava's RegularImmutableMap.EntrySet.
package app.encoding;

import java.util.Iterator;

public final class FrozenEntrySet extends FrozenSet {
    public FrozenEntrySet(ArrayFrozenMap map, Object[] keysAndValues, int size) {
    }

    @Override
    public Iterator iterator() {
        throw null;
    }

    @Override
    public int size() {
        throw null;
    }
}
