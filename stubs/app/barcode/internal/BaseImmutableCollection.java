// Stand-in for a library internal under the name that app/barcode/internal/ImmutableSetBase.java extends;
// only the members its subclasses use; not run.
// app.barcode.internal.BaseImmutableCollection stands for shaded Guava's ImmutableCollection (copyIntoArray).
package app.barcode.internal;

import java.util.AbstractCollection;

public abstract class BaseImmutableCollection extends AbstractCollection {
    public int copyIntoArray(Object[] target, int offset) {
        throw null;
    }
}
