// Stand-in for a CameraX/Firebase/fragment internal under the name that the mixed file app/callbacks/DispatchRunnable2.kt uses; only the members it calls; not run.
// androidx.camera.core.q_2 stands for a CameraX capture-callback container.
package androidx.camera.core;

public class q_2 {
    public void c() {
    }
}
