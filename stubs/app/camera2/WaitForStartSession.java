// Stand-in for a library internal under the name that the mixed file app/callbacks/CallbackDispatcher.java uses; only the members it calls; not run.
// Stands for camera-camera2's WaitForRepeatingRequestStart (startCompleter; Listener: no member called).
package app.camera2;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public class WaitForStartSession {
    public CallbackToFutureAdapter.Completer<?> startCompleter;

    public interface Listener {
    }
}
