/*
 * Iterates a MessageF map by position, returning the value at each index through MessageF.valueAt.
 */
package app.barcode.internal;

public final class ValueView extends MapIterator {

    public final MessageF delegate;

    public ValueView(MessageF map) {
        super(map);
        this.delegate = map;
    }

    @Override
    public final Object elementAt(int index) {
        return MessageF.valueAt(this.delegate, index);
    }
}
