// Stand-in for a CameraX/Firebase/fragment internal under the name that the mixed file app/callbacks/DispatchRunnable2.kt uses; only the members it calls; not run.
// Stands for CameraX's imagecapture ProcessingNode.
package imagepipeline;

import androidx.camera.core.ImageCaptureException;

public class ImageProcessor {
    public Object processWithOutput(Request request) throws ImageCaptureException {
        throw new UnsupportedOperationException();
    }

    public Object processInMemory(Request request) throws ImageCaptureException {
        throw new UnsupportedOperationException();
    }

    public static class Request {
        public RequestSession requestSession() {
            throw new UnsupportedOperationException();
        }
    }
}
