// Stand-in for a library internal under the name that the mixed file app/service/TaskRunnable.java uses; only the members it calls; not run.
// PreviewView$a stands for camera-view's anonymous SurfaceProvider inside PreviewView (this$0: the
// view, whose z is its implementation; c = onSurfaceRequested).
package androidx.camera.view;

import androidx.camera.core.SurfaceRequest;

public final class PreviewView$a {
    public Host this$0;

    public static final class Host {
        public Implementation z;
    }

    public static class Implementation {
        public void c(SurfaceRequest request) {
        }
    }
}
