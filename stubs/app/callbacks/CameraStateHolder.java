// Stand-in for a library internal under the name that the mixed file app/service/TaskRunnable.java uses; only the members it calls; not run.
// CameraStateHolder stands for a camera-camera2 holder of a session-event delegate.
package app.callbacks;

public class CameraStateHolder {
    public Delegate delegate;

    public interface Delegate {
        void onSessionEvent(SurfaceRequestResult result);
    }
}
