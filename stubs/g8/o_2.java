// Stand-in for a library internal (R8 name) that the mixed file app/sample/dialog/SampleDialogUtils.kt names; only the members it calls; not run.
// g8.o_2 stands for ML Kit's Cleaner phantom reference.
package g8;

import java.lang.ref.PhantomReference;
import java.lang.ref.ReferenceQueue;
import java.util.Set;

public class o_2 extends PhantomReference<Object> {
    public o_2(Object referent, ReferenceQueue<Object> queue, Set<Object> references) {
        super(referent, queue);
    }
}
