// Stand-in for a library internal under the name that app/encoding/FrozenMap.java builds; not run.
// app.encoding.KeysOrValuesList stands for shaded Guava's RegularImmutableMap.KeysOrValuesAsList (every
// other element of the alternating key/value array, from an offset).
package app.encoding;

public final class KeysOrValuesList extends FrozenList {
    public KeysOrValuesList(Object[] keysAndValues, int offset, int size) {
    }

    @Override
    public Object get(int index) {
        throw null;
    }

    @Override
    public int size() {
        throw null;
    }
}
