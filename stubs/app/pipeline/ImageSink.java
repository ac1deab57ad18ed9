// Stand-in for a library internal under the name that the mixed file app/callbacks/CallbackDispatcher.java uses; only the members it calls; not run.
// Stands for CameraX's ImagePipeline/ProcessingInput2Packet sink.
package app.pipeline;

import androidx.camera.core.ImageProxy;
import java.util.ArrayList;
import java.util.List;

public class ImageSink {
    public Object consumer;
    public final List<ImageProxy> pendingImages = new ArrayList<>();

    public void process(ImageProxy image) {
    }
}
