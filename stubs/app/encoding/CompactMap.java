// Stand-in for a library internal under the name that app/encoding/SingleEntryMap.java extends; not run.
// app.encoding.CompactMap stands for shaded Guava's ImmutableMap (SingleEntryMap is its one-entry form).
package app.encoding;

import java.util.AbstractMap;
import java.util.Set;

public abstract class CompactMap extends AbstractMap {
    @Override
    public Set entrySet() {
        throw null;
    }
}
