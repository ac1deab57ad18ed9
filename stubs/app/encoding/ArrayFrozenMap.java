// Stand-in for a library internal under the name that app/encoding/FrozenMap.java casts itself to; not run.
// app.encoding.ArrayFrozenMap stands for shaded Guava's RegularImmutableMap (the map kept as one
// alternating key/value array).
package app.encoding;

public abstract class ArrayFrozenMap extends FrozenMap {
    public Object[] keysAndValues;
}
