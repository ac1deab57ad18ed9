// Stand-in for a library internal under the name that the mixed file app/service/TaskRunnable.java uses; only the members it calls; not run.
// Stands for CameraX's imagecapture TakePictureRequest callbacks holder.
package capture;

import androidx.camera.core.ImageCapture;
import java.util.concurrent.Executor;

public class RequestPipeline {
    public Executor getExecutor() {
        throw new UnsupportedOperationException();
    }

    public ImageCapture.OnImageSavedCallback getCallback() {
        return null;
    }
}
