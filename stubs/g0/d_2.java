// Stand-in for a library internal (R8 name) that the mixed file app/callbacks/DispatchRunnable.kt names; only the members it calls; not run.
// g0.d_2 stands for PreviewStreamStateObserver's FutureCallback.
package g0;

import androidx.camera.core.impl.utils.futures.FutureCallback;
import java.util.List;

public final class d_2 implements FutureCallback<Object> {
    public d_2(Object observer, List<?> callbacks, Object camera) {
    }

    @Override
    public void onSuccess(Object result) {
    }

    @Override
    public void onFailure(Throwable t) {
    }
}
