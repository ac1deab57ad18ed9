// Stand-in for a library internal under the name that app/barcode/internal/ImmutableEntrySet.java and
// SingletonKeySet.java extend; only the members they use; not run.
// app.barcode.internal.FrozenSet stands for shaded Guava's ImmutableSet.CachingAsList (asList,
// listIterator).
package app.barcode.internal;

public abstract class FrozenSet extends ImmutableSetBase {
    public FrozenList asList() {
        throw null;
    }

    public abstract FrozenListIterator listIterator();
}
