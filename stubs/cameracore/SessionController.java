// Stand-in for a library internal under the name that the mixed file app/service/TaskRunnable.java uses; only the members it calls; not run.
// Stands for a camera-camera2 capture-session controller.
package cameracore;

public class SessionController {
    public void submit(Object request) {
    }
}
