// Stand-in for a library internal under the name that the mixed file app/callbacks/CallbackDispatcher3.java uses; only the members it calls; not run.
// ProcessorSession stands for camera-camera2's ProcessingCaptureSession.
package app.callbacks;

import camera.CameraSurface;
import camera.DeferredSurface;
import camera.PendingConfig;
import java.util.List;

public class ProcessorSession {
    public ProcessorConfig config;
    public int state;
    public SurfaceProvider surfaceProvider;
    public ProcessorSessionConfig processor;
    public Controller controller;
    public PendingConfig pendingConfig;
    public DeferredSurface pendingSurface;

    public void applyConfig(PendingConfig config) {
    }

    public void dispatchSurfaces(List<?> surfaces) {
    }

    public interface SurfaceProvider {
        List<CameraSurface> getSurfaces();
    }

    public interface Controller {
        void activate();
    }
}
