// Stand-in for a library internal (R8 name) that the mixed file app/callbacks/CallbackDispatcher2.kt names; only the members it calls; not run.
// u0_2 stands for a camera-camera2 class whose nested a_2 is a no-argument callback.
package app.callbacks;

public final class u0_2 {
    public interface a_2 {
        void a();
    }
}
