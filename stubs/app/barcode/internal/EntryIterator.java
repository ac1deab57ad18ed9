// Stand-in for a library internal under the name that app/barcode/internal/MapEntrySet.java builds; not run.
// app.barcode.internal.EntryIterator stands for shaded Guava's CompactHashMap entry-set iterator (an
// index iterator over MessageF whose elements are its entries).
package app.barcode.internal;

public final class EntryIterator extends MapIterator {
    public EntryIterator(MessageF map) {
        super(map);
    }

    @Override
    public Object elementAt(int index) {
        throw null;
    }
}
