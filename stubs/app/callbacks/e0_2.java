// Stand-in for a library internal (R8 name) that the mixed file app/callbacks/CallbackDispatcher2.kt names; only the members it calls; not run.
// e0_2 stands for camera-camera2's Camera2CapturePipeline: e_2 its 3A result waiter, a_2 its
// AE pre-capture task.
package app.callbacks;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import java.util.List;

public final class e0_2 {
    public static final class e_2 {
        public CallbackToFutureAdapter.Completer<?> a;
    }

    public static final class a_2 {
        public Control a;
        public Flag b;
    }

    public static final class Control {
        public Session h;
    }

    public static final class Session {
        public boolean b;
        public int c;
        public Submitter a;
    }

    public static final class Submitter {
        public void t(List<?> captureConfigs) {
        }
    }

    public static final class Flag {
        public boolean b;
    }
}
