/*
 * Exposes the first count slots of a backing array as an indexed list view starting at offset
 * zero, sharing the array reference it was given rather than copying it. Each of get, size, length
 * and copyIntoArray bounds its work by count. EMPTY is one shared zero-length instance.
 */
package app.encoding;

import java.util.Objects;

public final class ImmutableArrayList extends HistoryPresenter {
    public final transient Object[] elements;
    public static final ImmutableArrayList EMPTY;
    public final transient int count;

    public ImmutableArrayList(Object[] objArr, int i) {
        this.elements = objArr;
        this.count = i;
    }

    @Override
    public final int copyIntoArray(Object[] array) {
        Object[] objArr = this.elements;
        int i = this.count;
        // The target needs at least count slots. With count 3, elements[0..2] land in array[0..2]
        // and 3 is returned.
        System.arraycopy(objArr, 0, array, 0, i);
        return i;
    }

    @Override
    public final int length() {
        return this.count;
    }

    @Override
    public final Object get(int i) {
        Checks.checkIndex(i, this.count);
        Object obj = this.elements[i];
        Objects.requireNonNull(obj);
        return obj;
    }

    @Override
    public final int offset() {
        return 0;
    }

    @Override
    public final Object[] internalArray() {
        return this.elements;
    }

    @Override
    public final int size() {
        return this.count;
    }

    static {
        Object[] objArr = new Object[0];
        EMPTY = new ImmutableArrayList(objArr, 0);
    }
}
