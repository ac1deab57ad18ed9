// Stand-in for a library internal under the name that app/encoding/ImmutableArrayList.java ImmutableEntryList.java call; not run.
// app.encoding.Checks stands for shaded Guava's Preconditions (checkIndex = checkElementIndex).
package app.encoding;

public final class Checks {
    public static int checkIndex(int index, int size) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index (" + index + ") must be less than size (" + size + ")");
        }
        return index;
    }
}
