/*
 * A keyed source that also returns the list of values for a key.
 */
package app.barcode.internal;

import java.util.List;

public interface KeyedListSource extends KeyedSource {
    List getValues(Object key);
}
