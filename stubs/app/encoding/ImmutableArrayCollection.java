// Stand-in for a library internal under the name that app/barcode/internal/LocaleRequestTask.java reads; not run.
// app.encoding.ImmutableArrayCollection stands for shaded Guava's ImmutableCollection / ImmutableList
// statics (EMPTY_CURSOR = the empty list iterator).
package app.encoding;

public final class ImmutableArrayCollection {
    public static final ListCursor EMPTY_CURSOR = null;
}
