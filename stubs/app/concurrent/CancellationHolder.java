// Stand-in for a library internal under the name that app/callbacks/CaptureSessionOpener.java uses; not run.
// app.concurrent.CancellationHolder stands for a CameraX ListenableFuture of a session step.
package app.concurrent;

import com.google.common.util.concurrent.ListenableFuture;

public interface CancellationHolder<V> extends ListenableFuture<V> {
}
