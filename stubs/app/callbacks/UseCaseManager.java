// Stand-in for a library internal under the name that the mixed file app/service/TaskRunnable.java uses; only the members it calls; not run.
// UseCaseManager stands for camera-camera2's Camera2CameraImpl (state: InternalState ordinal).
package app.callbacks;

import cameracore.UseCaseRegistry;

public class UseCaseManager {
    public UseCaseRegistry registry;
    public Camera camera;
    public Object pendingState;
    public int state;
    public Gate gate;
    public Object surfaceRequest;

    public void debugLog(String message, Throwable throwable) {
    }

    public void notifyUseCasesChanged() {
    }

    public void updateZslSettings() {
    }

    public void resetSession() {
    }

    public Object createPendingState() {
        throw new UnsupportedOperationException();
    }

    public void setState(int state) {
    }

    public void finishClose() {
    }

    public boolean isSessionReleased() {
        return false;
    }

    public void closeDevice() {
    }

    public void updateSessionConfig() {
    }

    public void openSession() {
    }

    public interface UseCaseEntry {
        String getUseCaseId();

        Class<?> getUseCaseType();
    }

    public static class Camera {
        public Object previewConfig;
        public ZslControl zslControl;

        public void decrementUseCount() {
        }

        public void setActive(boolean active) {
        }
    }

    public static class ZslControl {
        public boolean enabled;
    }

    public static class Gate {
        public boolean cancel() {
            return false;
        }
    }
}
