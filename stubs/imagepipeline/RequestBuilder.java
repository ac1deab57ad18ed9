// Stand-in for a CameraX/Firebase/fragment internal under the name that the mixed file app/callbacks/DispatchRunnable2.kt uses; only the members it calls; not run.
// Stands for CameraX's imagecapture TakePictureManager.
package imagepipeline;

public class RequestBuilder {
    public CallbackHost callbackHost;

    public static class CallbackHost {
        public Target target;
    }

    public static class Target {
        public Handler handler;
    }

    public interface Handler {
        void handle(RequestSession session);
    }

    public static class RequestBuilderState {
        public RequestPipeline pipeline;

        public void stop() {
        }

        public void reset() {
        }
    }
}
