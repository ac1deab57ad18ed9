// Stand-in for a library internal under the name that app/barcode/internal/MapEntryList.java and
// RegularImmutableList.java call; only the member they call; not run.
// app.barcode.internal.Preconditions stands for shaded Guava's Preconditions (checkIndex =
// checkElementIndex).
package app.barcode.internal;

public final class Preconditions {
    public static int checkIndex(int index, int size) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index (" + index + ") must be less than size (" + size + ")");
        }
        return index;
    }
}
