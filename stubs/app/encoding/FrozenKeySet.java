// Stand-in for a library internal under the name that app/encoding/FrozenMap.java builds; not run.
// app.encoding.FrozenKeySet stands for shaded Guava's RegularImmutableMap.KeySet.
package app.encoding;

import java.util.Iterator;

public final class FrozenKeySet extends FrozenSet {
    public FrozenKeySet(ArrayFrozenMap map, KeysOrValuesList keys) {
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
