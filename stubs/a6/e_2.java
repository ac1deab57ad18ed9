// Stand-in for an obfuscated library internal (R8 name) that app/bottomappbar/FloatStateHolder.java
// extends and app/encoding/FrozenMap.java, FrozenSet.java call; only the members they use; not run.
// a6.e_2 stands for Material's EdgeTreatment merged by R8 with shaded Guava's static Sets.hashCodeImpl (N).
package a6;

import com.google.android.material.shape.EdgeTreatment;
import java.util.Set;

public class e_2 extends EdgeTreatment {
    public static int N(Set set) {
        int hash = 0;
        for (Object o : set) {
            hash += o != null ? o.hashCode() : 0;
        }
        return hash;
    }
}
