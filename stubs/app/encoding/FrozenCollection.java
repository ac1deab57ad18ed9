// Stand-in for a library internal under the name that app/encoding/FrozenSet.java extends; not run.
// app.encoding.FrozenCollection stands for shaded Guava's ImmutableCollection.
package app.encoding;

import java.util.AbstractCollection;

public abstract class FrozenCollection extends AbstractCollection {
}
