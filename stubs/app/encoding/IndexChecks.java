// Stand-in for a library internal under the name that app/encoding/AlternatingElementList.java call; not run.
// app.encoding.IndexChecks stands for shaded Guava's Preconditions (checkElementIndex = checkElementIndex).
package app.encoding;

public final class IndexChecks {
    public static int checkElementIndex(int index, int size) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index (" + index + ") must be less than size (" + size + ")");
        }
        return index;
    }
}
