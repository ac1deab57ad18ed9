// Stand-in for a library internal under the name that app/barcode/internal/MapEntryList.java and
// RegularImmutableList.java extend; not run.
// app.barcode.internal.ImmutableList stands for shaded Guava's ImmutableList.
package app.barcode.internal;

public abstract class ImmutableList extends EntryCollection {
}
