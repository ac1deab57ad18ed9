// Stand-in for a library internal under the name that app/barcode/internal/LocaleRequestTask.java casts to;
// not run.
// app.barcode.internal.ArrayFrozenList stands for shaded Guava's RegularImmutableList.
package app.barcode.internal;

public abstract class ArrayFrozenList extends FrozenList {
}
