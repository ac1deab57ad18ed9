/*
 * Presents every second slot of a backing array, starting at a fixed offset, as an indexed list
 * whose length is fixed when the object is built.
 */
package app.encoding;

import java.util.Objects;

public final class AlternatingElementList extends HistoryPresenter {
    public final transient Object[] array;
    public final transient int offset;
    public final transient int size;

    public AlternatingElementList(Object[] array, int offset, int size) {
        this.array = array;
        this.offset = offset;
        this.size = size;
    }

    @Override
    public final Object get(int index) {
        // Indices outside 0 to size-1 are rejected before the array is read. For example, with
        // offset 1, index 2 reads array[5].
        IndexChecks.checkElementIndex(index, this.size);
        // Elements sit in every second slot, starting at the offset.
        Object obj = this.array[index + index + this.offset];
        // A null slot throws here instead of being returned.
        Objects.requireNonNull(obj);
        return obj;
    }

    @Override
    public final int size() {
        return this.size;
    }
}
