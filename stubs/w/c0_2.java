// Stand-in for a library internal (R8 name) that the mixed file app/callbacks/CallbackDispatcher2.kt names; only the members it calls; not run.
// w.c0_2 stands for CameraX's CaptureConfig; a_2 is its Builder (fields c = template type,
// e = use repeating surface; d = addImplementationOptions, b = addCameraCaptureCallback, g = build).
package w;

import androidx.camera.core.impl.CameraCaptureCallback;
import androidx.camera.core.impl.Config;

public final class c0_2 {
    public static final class a_2 {
        public int c;
        public boolean e;

        public void d(Config config) {
        }

        public void b(CameraCaptureCallback callback) {
        }

        public Object g() {
            throw new UnsupportedOperationException();
        }
    }
}
