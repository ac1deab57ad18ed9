// Stand-in for a library internal under the name that the copies in app/barcode/internal use; only the
// members they use; not run.
// app.barcode.internal.FrozenList stands for shaded Guava's ImmutableList (listIterator gives an
// UnmodifiableListIterator).
package app.barcode.internal;

public abstract class FrozenList extends ImmutableList {
    @Override
    public FrozenListIterator listIterator(int index) {
        throw null;
    }
}
