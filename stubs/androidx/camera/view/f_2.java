// Stand-in for a library internal (R8 name) that the mixed file app/callbacks/DispatchRunnable.kt names; only the members it calls; not run.
// androidx.camera.view.f_2 stands for camera-view's TextureViewImplementation.
package androidx.camera.view;

import androidx.camera.core.SurfaceRequest;

public final class f_2 {
    public Object g;
    public SurfaceRequest h;
    public Object l;
    // k holds the completer waiting for the next frame.
    public final java.util.concurrent.atomic.AtomicReference<androidx.concurrent.futures.CallbackToFutureAdapter.Completer<?>> k = new java.util.concurrent.atomic.AtomicReference<>();

    // a_2 is the SurfaceTexture listener of TextureViewImplementation (used by app/service/TaskRunnable.java).
    public static class a_2 {
        public void a() {
        }
    }
}
