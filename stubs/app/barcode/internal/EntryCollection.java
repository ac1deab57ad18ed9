// Stand-in for a library internal under the name that app/barcode/internal/ImmutableSetBase.java uses; only
// the members its subclasses use; not run.
// app.barcode.internal.EntryCollection stands for shaded Guava's ImmutableList as ImmutableSet.asList()
// returns it (copyIntoArray and the internal-array accessors that RegularImmutableList overrides).
package app.barcode.internal;

import java.util.AbstractList;

public abstract class EntryCollection extends AbstractList {
    public int copyIntoArray(Object[] target, int offset) {
        throw null;
    }

    public Object[] internalArray() {
        return null;
    }

    public int internalArrayStart() {
        throw null;
    }

    public int internalArrayLength() {
        throw null;
    }
}
