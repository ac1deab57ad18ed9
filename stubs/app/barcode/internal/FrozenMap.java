// Stand-in for a library internal under the name that the copies in app/barcode/internal use; not run.
// app.barcode.internal.FrozenMap stands for shaded Guava's ImmutableMap.
package app.barcode.internal;

import java.util.AbstractMap;

public abstract class FrozenMap extends AbstractMap {
}
