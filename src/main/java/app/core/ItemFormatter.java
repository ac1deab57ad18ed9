/*
 * Groups float arrays from the wrapped iterable by a text key built from their first three values,
 * for use with Kotlin Grouping operations such as eachCount.
 */
package app.core;

import kotlin.collections.Grouping;

import java.util.Iterator;

public final class ItemFormatter implements Grouping {
    public final Iterable items;

    public ItemFormatter(Iterable iterable) {
        items = iterable;
    }

    @Override
    public final Iterator<float[]> sourceIterator() {
        return items.iterator();
    }

    // Key made of the first three values joined by underscores.
    @Override
    public final Object keyOf(Object item) {
        // Any element that is not a float array of at least three values throws here; {1f, 2f, 3f}
        // gives "1.0_2.0_3.0".
        float[] floats = (float[]) item;
        return floats[0] + "_" + floats[1] + "_" + floats[2];
    }
}
