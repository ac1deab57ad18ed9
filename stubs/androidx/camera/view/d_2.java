// Stand-in for a library internal (R8 name) that the mixed file app/callbacks/DispatchRunnable.kt names; only the members it calls; not run.
// androidx.camera.view.d_2 stands for camera-view's SurfaceViewImplementation; a_2 is its
// SurfaceRequestCallback.
package androidx.camera.view;

import android.util.Size;
import android.view.SurfaceView;
import androidx.camera.core.SurfaceRequest;

public final class d_2 {
    public SurfaceView e;
    public a_2 f;

    public static final class a_2 {
        public SurfaceRequest q;
        public Size p;
        public boolean s;

        public void a() {
        }

        public boolean b() {
            return false;
        }
    }
}
