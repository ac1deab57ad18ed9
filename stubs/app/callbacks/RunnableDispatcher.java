// Stand-in for a library internal under the name that the mixed file app/callbacks/CallbackDispatcher.java uses; only the members it calls; not run.
// RunnableDispatcher stands for an R8-merged CameraX Runnable (kind selects the body).
package app.callbacks;

public final class RunnableDispatcher implements Runnable {
    public RunnableDispatcher(Object first, Object second, int kind) {
    }

    @Override
    public void run() {
    }
}
