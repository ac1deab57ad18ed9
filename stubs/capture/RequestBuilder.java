// Stand-in for a library internal under the name that the mixed file app/service/TaskRunnable.java uses; only the members it calls; not run.
// Stands for CameraX's imagecapture TakePictureManager.
package capture;

public class RequestBuilder {
    public static class RequestBuilderState {
        public RequestPipeline pipeline;

        public void ensureReady() {
        }

        public void prepare() {
        }
    }
}
