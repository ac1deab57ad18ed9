/*
 * Presents the values stored under one key of a MultimapBase as a live Collection, and keeps the
 * map's backing map and total size in step with every change. A view is either a root, bound to
 * map.backingMap under key, or nested under an ancestor view, and root-level work is passed up the
 * ancestor chain. Reads refresh the delegate first. Writes report count changes to MultimapBase,
 * insert the key when the first element arrives and drop the key when the collection empties.
 * WrappedIterator calls back into refreshFromMap and removeIfEmpty.
 */
package app.barcode.internal;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.Objects;

import javax.annotation.CheckForNull;

public class WrappedCollection extends AbstractCollection {

    @CheckForNull
    public final WrappedCollection ancestor;

    /**
     * The ancestor's delegate as it was when this view was made; a different delegate later means
     * this view is stale.
     */
    @CheckForNull
    public final Collection ancestorDelegate;
    public Collection delegate;
    public final Object key;
    public final MultimapBase map;

    /**
     * Called before reads and single-element writes, so this view works on the collection that the
     * map currently holds.
     */
    final void refreshFromMap() {
        if (this.ancestor != null) {
            this.ancestor.refreshFromMap();
            // Ancestors refresh first, top down, and a replaced ancestor collection makes this
            // view throw ConcurrentModificationException rather than act on a detached collection.
            if (this.ancestor.delegate != this.ancestorDelegate) {
                throw new ConcurrentModificationException();
            }
        } else if (this.delegate.isEmpty()) {
            Collection collection = (Collection) this.map.backingMap.get(this.key);
            if (collection != null) {
                this.delegate = collection;
            }
        }
    }

    /**
     * Only the root writes to the backing map, storing its delegate under key; callers use this
     * when a collection goes from empty to non-empty.
     */
    final void putIntoMap() {
        if (this.ancestor != null) {
            this.ancestor.putIntoMap();
        } else {
            this.map.backingMap.put(this.key, this.delegate);
        }
    }

    /**
     * Only the root removes the key, and only when its delegate is empty, so the backing map keeps
     * no empty collections.
     */
    final void removeIfEmpty() {
        if (this.ancestor != null) {
            this.ancestor.removeIfEmpty();
        } else if (this.delegate.isEmpty()) {
            this.map.backingMap.remove(this.key);
        }
    }

    public WrappedCollection(MultimapBase multimapBase, Object key, Collection collection, WrappedCollection wrappedCollection) {
        this.map = multimapBase;
        this.key = key;
        this.delegate = collection;
        this.ancestor = wrappedCollection;
        this.ancestorDelegate = wrappedCollection == null ? null : wrappedCollection.delegate;
    }

    @Override
    public final boolean add(Object element) {
        refreshFromMap();
        // Emptiness is read before adding, because an add that turns an empty collection into one
        // with an element is the case that needs the key put back into the map.
        boolean isEmpty = this.delegate.isEmpty();
        boolean add = this.delegate.add(element);
        if (add) {
            MultimapBase.incrementSize(this.map);
            if (isEmpty) {
                putIntoMap();
                return true;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean addAll(Collection collection) {
        // An empty argument returns false with no refresh and no map change.
        if (collection.isEmpty()) {
            return false;
        }
        // size() also refreshes the delegate, and its value gives the change: for a set delegate
        // holding {x}, adding [x, y] makes size 2, so 2 - 1 = 1 is reported.
        int size = size();
        boolean addAll = this.delegate.addAll(collection);
        if (addAll) {
            MultimapBase.addSize(this.map, this.delegate.size() - size);
            if (size == 0) {
                putIntoMap();
                return true;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void clear() {
        int size = size();
        // Clearing an empty view touches neither the map size nor the backing map.
        if (size == 0) {
            return;
        }
        this.delegate.clear();
        // The whole previous size is reported as removed; for example, clearing 4 elements passes
        // 4.
        MultimapBase.removeSize(this.map, size);
        removeIfEmpty();
    }

    @Override
    public final boolean contains(@CheckForNull Object element) {
        refreshFromMap();
        return this.delegate.contains(element);
    }

    @Override
    public final boolean containsAll(Collection collection) {
        refreshFromMap();
        return this.delegate.containsAll(collection);
    }

    @Override
    public final boolean equals(@CheckForNull Object other) {
        if (other == this) {
            return true;
        }
        // Equality and hashing are those of the current delegate, so the view matches any
        // collection that its delegate equals.
        refreshFromMap();
        return this.delegate.equals(other);
    }

    @Override
    public final int hashCode() {
        refreshFromMap();
        return this.delegate.hashCode();
    }

    @Override
    public final Iterator iterator() {
        refreshFromMap();
        // The refresh comes first so that the iterator captures the delegate the map currently
        // holds.
        return new WrappedIterator(this);
    }

    @Override
    public final boolean remove(@CheckForNull Object element) {
        refreshFromMap();
        boolean remove = this.delegate.remove(element);
        if (remove) {
            // The count drops by exactly one for a successful remove; the key is then dropped if
            // this was the last element.
            MultimapBase.decrementSize(this.map);
            removeIfEmpty();
            return true;
        }
        return false;
    }

    @Override
    public final boolean removeAll(Collection collection) {
        if (collection.isEmpty()) {
            return false;
        }
        int size = size();
        boolean removeAll = this.delegate.removeAll(collection);
        if (removeAll) {
            // The difference is zero or negative here; going from 5 to 3 elements passes -2.
            MultimapBase.addSize(this.map, this.delegate.size() - size);
            removeIfEmpty();
            return true;
        }
        return false;
    }

    @Override
    public final boolean retainAll(Collection collection) {
        // Unlike removeAll, an empty argument is not a shortcut here: retaining nothing empties
        // the view and may remove the key.
        Objects.requireNonNull(collection);
        int size = size();
        boolean retainAll = this.delegate.retainAll(collection);
        if (retainAll) {
            MultimapBase.addSize(this.map, this.delegate.size() - size);
            removeIfEmpty();
            return true;
        }
        return false;
    }

    @Override
    public final int size() {
        refreshFromMap();
        return this.delegate.size();
    }

    @Override
    public final String toString() {
        refreshFromMap();
        return this.delegate.toString();
    }
}
