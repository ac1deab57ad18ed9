/*
 * Chooses between two session-opener strategies from the camera's quirk sets and wraps the chosen
 * one. Builder receives the executors, a handler, a state registry and two quirk sets, and decides
 * once in its constructor whether any quirk calls for the synchronized opener. build() then
 * creates a new opener of that kind on each call, and CaptureSessionOpener only delegates to it.
 */
package app.callbacks;

import android.hardware.camera2.CameraDevice;
import android.os.Handler;

import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

import app.camera2.WaitForStartSession;
import app.concurrent.CancellationHolder;
import app.imaging.DeferredSurface;
import app.params.SessionParams;
import app.quirks.CaptureSessionCloseQuirk;
import app.quirks.DeviceCloseQuirk;
import app.quirks.SessionResetQuirk;
import app.quirks.SynchronizedCaptureQuirk;
import app.support.QuirkSet;

public final class CaptureSessionOpener {
    public final SessionOpener sessionOpener;

    public interface SessionOpener {
        CancellationHolder<Void> openSession(
                CameraDevice cameraDevice,
                SessionParams sessionConfig,
                List<DeferredSurface> surfaces);

        CancellationHolder prepare(List list);

        boolean stop();
    }

    public CaptureSessionOpener(SessionOpener sessionOpener) {
        this.sessionOpener = sessionOpener;
    }

    /**
     * Returns whatever the wrapped opener's stop reports.
     */
    public final boolean stopSession() {
        return sessionOpener.stop();
    }

    public static final class Builder {
        public final QuirkSet characteristics;
        public final Executor executor;
        public final Handler handler;
        /**
         * Fixed at construction time; build only reads it, so later quirk changes do not affect
         * the opener's kind.
         */
        public final boolean hasExtraQuirks;
        public final QuirkSet quirks;
        public final ScheduledExecutorService scheduler;
        public final SessionRegistry stateRegistry;

        public Builder(
                Executor executor,
                ScheduledExecutorService scheduledExecutorService,
                Handler handler,
                SessionRegistry stateRegistry,
                QuirkSet characteristics,
                QuirkSet quirks) {
            this.executor = executor;
            this.scheduler = scheduledExecutorService;
            this.handler = handler;
            this.stateRegistry = stateRegistry;
            this.characteristics = characteristics;
            this.quirks = quirks;

            // The reset quirk is looked up in quirks, while the two close quirks are looked up in
            // characteristics.
            boolean hasTag =
                    quirks.contains(SessionResetQuirk.class)
                            || characteristics.contains(CaptureSessionCloseQuirk.class)
                            || characteristics.contains(DeviceCloseQuirk.class);
            // A WaitForStartSession is built here only to read whether these characteristics
            // require waiting for the session to start.
            boolean hasPreviewQuirk = new WaitForStartSession(characteristics).shouldWait;
            boolean needsSynchronizedCaptures =
                    quirks.get(SynchronizedCaptureQuirk.class) != null;

            // Any of these quirks requires the synchronized session opener.
            this.hasExtraQuirks =
                    hasTag
                            || hasPreviewQuirk
                            || needsSynchronizedCaptures;
        }

        public final CaptureSessionOpener build() {
            SessionOpener sessionOpener;
            // Both openers share the registry, executor, scheduler and handler; only the
            // synchronized one also receives the two quirk sets.
            if (hasExtraQuirks) {
                sessionOpener = new SynchronizedSessionOpener(characteristics, quirks, stateRegistry, executor, scheduler, handler);
            } else {
                sessionOpener = new BasicSessionOpener(stateRegistry, executor, scheduler, handler);
            }
            return new CaptureSessionOpener(sessionOpener);
        }
    }
}
