/*
 * Iterates over a WrappedCollection's delegate while checking that the collection has not been
 * replaced in the map, and keeps the map's count and backing map up to date when elements are
 * removed through it.
 */
package app.barcode.internal;

import java.util.Collection;
import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.List;

public class WrappedIterator implements Iterator {
    public final Collection collection;
    public final Iterator delegate;
    public final WrappedCollection parent;

    public WrappedIterator(WrappedCollection wrappedCollection) {
        this.parent = wrappedCollection;
        Collection collection = wrappedCollection.delegate;
        this.collection = collection;
        // List delegates get a list iterator, so the iterator can be used as a ListIterator.
        this.delegate = collection instanceof List ? ((List) collection).listIterator() : collection.iterator();
    }

    /**
     * Uses the given iterator but still records the parent's current delegate for the replacement
     * check.
     */
    public WrappedIterator(WrappedCollection wrappedCollection, Iterator iterator) {
        this.parent = wrappedCollection;
        this.collection = wrappedCollection.delegate;
        this.delegate = iterator;
    }

    /**
     * Refreshes the parent and throws ConcurrentModificationException if its delegate is no longer
     * the collection this iterator started on.
     */
    final void checkForComodification() {
        this.parent.refreshFromMap();
        if (this.parent.delegate != this.collection) {
            throw new ConcurrentModificationException();
        }
    }

    @Override
    public final boolean hasNext() {
        checkForComodification();
        return this.delegate.hasNext();
    }

    @Override
    public final Object next() {
        checkForComodification();
        return this.delegate.next();
    }

    @Override
    public final void remove() {
        // If the delegate's remove throws, the exception propagates before the count is changed;
        // otherwise the count drops by one and the parent's key is removed once it is empty.
        this.delegate.remove();
        MultimapBase.decrementSize(this.parent.map);
        this.parent.removeIfEmpty();
    }
}
