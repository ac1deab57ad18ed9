// Stand-in for a library internal under the name that app/callbacks/CaptureSessionOpener.java builds; not run.
// app.callbacks.SynchronizedSessionOpener stands for camera-camera2's SynchronizedCaptureSessionImpl.OpenerImpl.
package app.callbacks;

import android.hardware.camera2.CameraDevice;
import android.os.Handler;
import app.concurrent.CancellationHolder;
import app.imaging.DeferredSurface;
import app.params.SessionParams;
import app.support.QuirkSet;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

public final class SynchronizedSessionOpener implements CaptureSessionOpener.SessionOpener {
    public SynchronizedSessionOpener(QuirkSet characteristics, QuirkSet quirks, SessionRegistry registry, Executor executor, ScheduledExecutorService scheduler, Handler handler) {
    }

    @Override
    public CancellationHolder<Void> openSession(CameraDevice cameraDevice, SessionParams sessionConfig, List<DeferredSurface> surfaces) {
        throw null;
    }

    @Override
    public CancellationHolder prepare(List list) {
        throw null;
    }

    @Override
    public boolean stop() {
        throw null;
    }
}
