// Stand-in for a library internal under the name that app/encoding/ImmutableEntryList.java uses; only the
// members it reads; not run.
// app.encoding.ImmutableMap stands for shaded Guava's RegularImmutableMap (the alternating key/value array
// and its size).
package app.encoding;

public abstract class ImmutableMap {
    public transient Object[] entries;
    public transient int size;
}
