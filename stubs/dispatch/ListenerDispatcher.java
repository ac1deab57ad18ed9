// Stand-in for a library internal under the name that the mixed file app/service/TaskRunnable.java uses; only the members it calls; not run.
// Stands for a CameraX callback that completes a CallbackToFutureAdapter completer.
package dispatch;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public class ListenerDispatcher {
    public void dispatch(CallbackToFutureAdapter.Completer<?> completer) {
    }
}
