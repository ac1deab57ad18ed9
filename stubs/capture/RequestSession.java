// Stand-in for a library internal under the name that the mixed file app/service/TaskRunnable.java uses; only the members it calls; not run.
// Stands for CameraX's imagecapture TakePictureRequest.
package capture;

public class RequestSession {
    public Object builder;
}
