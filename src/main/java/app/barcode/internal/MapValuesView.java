/*
 * Values view over a MessageF. size and clear go straight to it. Iteration walks the delegate
 * map's values when delegateMap() returns one, and otherwise uses a ValueView over the MessageF.
 */
package app.barcode.internal;

import java.util.AbstractCollection;
import java.util.Iterator;
import java.util.Map;

public final class MapValuesView extends AbstractCollection {
    public final MessageF impl;

    public MapValuesView(MessageF impl) {
        this.impl = impl;
    }

    @Override
    public final void clear() {
        this.impl.clear();
    }

    @Override
    public final Iterator iterator() {
        MessageF impl = this.impl;
        Map delegate = impl.delegateMap();
        return delegate != null ? delegate.values().iterator() : new ValueView(impl);
    }

    @Override
    public final int size() {
        return this.impl.size();
    }
}
