// Stand-in for a library internal (R8 name) that the mixed file app/callbacks/DispatchRunnable.kt names; only the members it calls; not run.
// v.l_2 stands for CameraX's TakePictureManager/ImagePipeline; a_2 is its request state.
package v;

import java.util.concurrent.Executor;

public class l_2 {
    public Executor a() {
        throw new UnsupportedOperationException();
    }

    public static final class a_2 {
        public l_2 a;
        public Object b;

        public void a() {
        }

        public void b() {
        }
    }
}
