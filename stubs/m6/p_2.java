// Stand-in for a library internal (R8 name) that the mixed file app/callbacks/DispatchRunnable.kt names; only the members it calls; not run.
// m6.p_2 stands for firebase-components' LazySet (Firebase is not served here).
package m6;

import java.util.Set;

public final class p_2 {
    public Set<Object> a;
    public Set<Object> b;
}
