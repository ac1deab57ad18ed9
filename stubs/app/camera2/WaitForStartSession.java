// Stand-in for a library internal under the name that the mixed file app/callbacks/CallbackDispatcher.java uses; only the members it calls; not run.
// Stands for camera-camera2's WaitForRepeatingRequestStart (startCompleter; Listener: no member called;
// the constructor from the quirks and shouldWait, as app/callbacks/CaptureSessionOpener.java uses them).
package app.camera2;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public class WaitForStartSession {
    public CallbackToFutureAdapter.Completer<?> startCompleter;
    public boolean shouldWait;

    public WaitForStartSession() {
    }

    public WaitForStartSession(app.support.QuirkSet quirks) {
    }

    public interface Listener {
    }
}
