// Stand-in for a library internal (R8 name) that the mixed file app/callbacks/DispatchRunnable.kt names; only the members it calls; not run.
// w_2 stands for camera-camera2's Camera2CameraImpl.
package app.callbacks;

import java.util.List;

public class w_2 {
    public final UseCases p = new UseCases();
    public final Session w_3 = new Session();

    public void r(String message, Throwable throwable) {
    }

    public void I() {
    }

    public void F(List<?> useCases) {
    }

    public static final class UseCases {
        public void g(String useCaseId) {
        }
    }

    public static final class Session {
        public void j() {
        }
    }
}
