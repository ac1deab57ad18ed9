// Stand-in for a library internal under the name that the library copies in app/barcode/internal call;
// only the members they use; not run.
// app.barcode.internal.ProtoField stands for shaded Guava's static Sets helpers (removeAllImpl,
// hashOf = Sets.hashCodeImpl), merged by R8 under one name.
package app.barcode.internal;

import java.util.Collection;
import java.util.Set;

public final class ProtoField {
    public static boolean removeAllImpl(Set set, Collection collection) {
        return set.removeAll(collection);
    }

    public static int hashOf(Set set) {
        int hash = 0;
        for (Object o : set) {
            hash += o != null ? o.hashCode() : 0;
        }
        return hash;
    }
}
