// Stand-in for a library internal under the name that the copies in app/encoding (AlternatingElementList,
// ImmutableArrayList, ImmutableEntryList) extend; only the members they override; not run.
// app.encoding.HistoryPresenter stands for shaded Guava's ImmutableList (copyIntoArray and the
// internal-array accessors).
package app.encoding;

import java.util.AbstractList;

public abstract class HistoryPresenter extends AbstractList {
    public int copyIntoArray(Object[] target) {
        throw null;
    }

    public int length() {
        throw null;
    }

    public int offset() {
        throw null;
    }

    public Object[] internalArray() {
        return null;
    }
}
