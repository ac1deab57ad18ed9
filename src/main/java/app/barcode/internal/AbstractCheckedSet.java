/*
 * Rejects a null collection in retainAll before AbstractSet's own pass; removeAll hands the whole
 * job to ProtoField.removeAllImpl with this set and the collection.
 */
package app.barcode.internal;

import java.util.AbstractSet;
import java.util.Collection;
import java.util.Objects;

public abstract class AbstractCheckedSet extends AbstractSet {
    @Override
    public boolean removeAll(Collection c) {
        return ProtoField.removeAllImpl(this, c);
    }

    @Override
    public boolean retainAll(Collection c) {
        Objects.requireNonNull(c);
        return super.retainAll(c);
    }
}
