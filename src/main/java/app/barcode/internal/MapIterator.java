/*
 * Base iterator over a MessageF map's slots 0 to entryCount − 1; subclasses decide what each slot
 * yields through elementAt. It records the map's modCount at creation and throws on any mismatch
 * before each next or remove. It allows one remove per call to next.
 */
package app.barcode.internal;

import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.NoSuchElementException;

public abstract class MapIterator implements Iterator {
    public final MessageF map;
    public int expectedModCount;
    public int nextIndex;
    public int lastIndex;

    public MapIterator(MessageF map) {
        this.map = map;
        this.expectedModCount = map.modCount;
        // nextIndex -1 means exhausted, so an iterator over an empty map starts exhausted.
        this.nextIndex = map.isEmpty() ? -1 : 0;
        this.lastIndex = -1;
    }

    public abstract Object elementAt(int index);

    public final boolean hasNext() {
        return this.nextIndex >= 0;
    }

    public final Object next() {
        if (this.map.modCount != this.expectedModCount) {
            throw new ConcurrentModificationException();
        } else if (hasNext()) {
            int index = this.nextIndex;
            this.lastIndex = index;
            Object elementAt = elementAt(index);
            int following = this.nextIndex + 1;
            // Example: with entryCount 3, returning slot 2 sets nextIndex to -1, and hasNext then
            // returns false.
            this.nextIndex = following >= this.map.entryCount ? -1 : following;
            return elementAt;
        } else {
            throw new NoSuchElementException();
        }
    }

    public final void remove() {
        if (this.map.modCount != this.expectedModCount) {
            throw new ConcurrentModificationException();
        }
        MapSupport.checkState(this.lastIndex >= 0, "no calls to next() since the last call to remove()");
        // Raised by 32 before the map's own remove, so this amount must equal the change that
        // remove makes to modCount; otherwise the next call throws
        // ConcurrentModificationException.
        this.expectedModCount += 32;
        MessageF current = this.map;
        current.remove(MessageF.keyAt(current, this.lastIndex));
        // Stepping back makes the following next read the vacated slot again. Removing slot 0 of 3
        // moves nextIndex from 1 to 0. A nextIndex of -1 becomes -2, and hasNext stays false.
        this.nextIndex--;
        this.lastIndex = -1;
    }
}
