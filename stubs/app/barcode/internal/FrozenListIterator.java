// Stand-in for a library internal under the name that the copies in app/barcode/internal use; not run.
// app.barcode.internal.FrozenListIterator stands for shaded Guava's UnmodifiableListIterator.
package app.barcode.internal;

import java.util.ListIterator;

public abstract class FrozenListIterator implements ListIterator {
    @Override
    public final void add(Object e) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void set(Object e) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
