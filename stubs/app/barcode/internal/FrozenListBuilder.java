// Stand-in for a library internal under the name that app/barcode/internal/LocaleRequestTask.java uses;
// only the members it calls; not run.
// app.barcode.internal.FrozenListBuilder stands for shaded Guava's ImmutableList.Builder (add, build).
package app.barcode.internal;

public final class FrozenListBuilder {
    public FrozenListBuilder add(Object element) {
        throw null;
    }

    public FrozenList build() {
        throw null;
    }
}
