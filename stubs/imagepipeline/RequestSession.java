// Stand-in for a CameraX/Firebase/fragment internal under the name that the mixed file app/callbacks/DispatchRunnable2.kt uses; only the members it calls; not run.
// Stands for CameraX's imagecapture TakePictureRequest.
package imagepipeline;

public class RequestSession {
    public Object outputOptions;
    public Object callback;
}
