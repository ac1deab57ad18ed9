// Stand-in for a library internal (R8 name) that the mixed file app/sample/dialog/SampleDialogUtils.kt names; only the members it calls; not run.
// g8.a_2 stands for ML Kit's sdkinternal Cleaner (a: reference queue, b: live references).
package g8;

import java.lang.ref.ReferenceQueue;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class a_2 {
    public final ReferenceQueue<Object> a = new ReferenceQueue<>();
    public final Set<Object> b = Collections.synchronizedSet(new HashSet<>());
}
