// Stand-in for a CameraX/Firebase/fragment internal under the name that the mixed file app/callbacks/DispatchRunnable2.kt uses; only the members it calls; not run.
// Stands for CameraX's imagecapture TakePictureRequest callbacks holder.
package imagepipeline;

import androidx.camera.core.ImageCaptureException;
import java.util.concurrent.Executor;

public class RequestPipeline {
    public Executor executor() {
        throw new UnsupportedOperationException();
    }

    public Callback inMemoryCallback() {
        return null;
    }

    public Callback fileCallback() {
        return null;
    }

    public interface Callback {
        void b(ImageCaptureException error);
    }
}
