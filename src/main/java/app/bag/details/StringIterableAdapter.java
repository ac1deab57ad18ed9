/*
 * Groups an iterable by its elements themselves: each element is its own key, cast to String, so a
 * non-String element makes keyOf throw ClassCastException.
 */
package app.bag.details;

import java.util.Iterator;

import kotlin.collections.Grouping;

public final class StringIterableAdapter implements Grouping {
    public final Iterable $it;

    @Override
    public final Iterator<String> sourceIterator() {
        return $it.iterator();
    }

    public StringIterableAdapter(Iterable iterable) {
        this.$it = iterable;
    }

    @Override
    public final Object keyOf(Object t) {
        return (String) t;
    }
}
