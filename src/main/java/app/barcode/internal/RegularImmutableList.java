/*
 * Immutable list over an array whose first length slots are live; slots beyond length are ignored.
 */
package app.barcode.internal;

import java.util.Objects;

public final class RegularImmutableList extends ImmutableList {

    /**
     * Shared empty instance with a zero-length array.
     */
    public static final RegularImmutableList EMPTY = new RegularImmutableList(new Object[0], 0);

    public final transient Object[] elements;
    public final transient int length;

    public RegularImmutableList(Object[] elements, int length) {
        this.elements = elements;
        this.length = length;
    }

    @Override
    public final int copyIntoArray(Object[] source, int offset) {
        // Copies exactly length elements, so spare capacity in elements is never copied.
        System.arraycopy(this.elements, 0, source, offset, this.length);
        // Returns the next free index; for example, offset 3 with length 2 gives 5.
        return offset + this.length;
    }

    @Override
    public final int internalArrayLength() {
        return this.length;
    }

    @Override
    public final Object get(int elementIndex) {
        Preconditions.checkIndex(elementIndex, this.length);
        Object element = this.elements[elementIndex];
        Objects.requireNonNull(element);
        return element;
    }

    @Override
    public final int internalArrayStart() {
        return 0;
    }

    @Override
    public final Object[] internalArray() {
        // Hands out the backing array itself, so readers must stop at internalArrayLength.
        return this.elements;
    }

    @Override
    public final int size() {
        return this.length;
    }
}
