// Stand-in for a library internal under the name that the mixed file app/callbacks/CallbackDispatcher.java uses; only the members it calls; not run.
// SurfaceOutputHandle stands for CameraX's SurfaceOutputImpl (closeCompleter).
package app.callbacks;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public class SurfaceOutputHandle {
    public CallbackToFutureAdapter.Completer<?> closeCompleter;
}
