// Stand-in for a library internal (R8 name) that the mixed file app/callbacks/DispatchRunnable.kt names; only the members it calls; not run.
// k_2 stands for the R8 lambda that builds Camera2CameraControlImpl's session-config future.
package app.callbacks;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class k_2 implements CallbackToFutureAdapter.Resolver<Object> {
    public k_2(p_2 control, long time) {
    }

    @Override
    public Object attachCompleter(CallbackToFutureAdapter.Completer<Object> completer) {
        throw new UnsupportedOperationException();
    }
}
