// Stand-in for a library internal (R8 name) that the mixed file app/callbacks/DispatchRunnable.kt names; only the members it calls; not run.
// w.w0_2 stands for CameraX's LiveDataObservable: a_2 its observer adapter, b_2 its result.
package w;

import java.util.concurrent.atomic.AtomicBoolean;

public final class w0_2 {
    public static final class a_2 {
        public final AtomicBoolean a = new AtomicBoolean();
        public Object b;
    }

    public static final class b_2 {
        public Object a;
        public Throwable b;

        public boolean a() {
            return b == null;
        }
    }
}
