// Stand-in for a library internal (R8 name) that the mixed file app/callbacks/DispatchRunnable.kt names; only the members it calls; not run.
// androidx.camera.view.a_2 stands for camera-view's PreviewStreamStateObserver.
package androidx.camera.view;

import androidx.camera.core.impl.utils.futures.FutureChain;

public final class a_2 {
    public Object a;
    public FutureChain e;
    public boolean f;

    public void a(PreviewView.StreamState state) {
    }
}
