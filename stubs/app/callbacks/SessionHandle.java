// Stand-in for a library internal under the name that the mixed file app/callbacks/CallbackDispatcher.java uses; only the members it calls; not run.
// SessionHandle stands for camera-camera2's SynchronizedCaptureSessionBaseImpl release bookkeeping.
package app.callbacks;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public class SessionHandle {
    public final Object lock = new Object();
    public CallbackToFutureAdapter.Completer<?> releaseCompleter;
}
