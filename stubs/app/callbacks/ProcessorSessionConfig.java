// Stand-in for a library internal under the name that the mixed file app/callbacks/CallbackDispatcher3.java uses; only the members it calls; not run.
// ProcessorSessionConfig stands for camera-camera2's ProcessingCaptureSession output config.
package app.callbacks;

import camera.ProcessorSurface;
import java.util.List;

public class ProcessorSessionConfig {
    public ProcessorSessionConfig(ProcessorConfig config, List<ProcessorSurface> surfaces) {
    }
}
