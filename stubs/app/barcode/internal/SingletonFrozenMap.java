// Stand-in for a library internal under the name that app/barcode/internal/SingletonKeySet.java casts to;
// not run.
// app.barcode.internal.SingletonFrozenMap stands for shaded Guava's SingletonImmutableBiMap.
package app.barcode.internal;

public abstract class SingletonFrozenMap extends FrozenMap {
}
