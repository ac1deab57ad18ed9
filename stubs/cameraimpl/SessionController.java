// Stand-in for a CameraX/Firebase/fragment internal under the name that the mixed file app/callbacks/DispatchRunnable2.kt uses; only the members it calls; not run.
// Stands for camera-camera2's capture-session controller.
package cameraimpl;

public class SessionController {
    public void submit(SessionRequest request) {
    }
}
