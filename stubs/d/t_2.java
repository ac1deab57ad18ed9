// Stand-in for an R8-merged CameraX lambda (d.t_2) that app/callbacks/DispatchRunnable.kt and
// CallbackDispatcher2.kt construct; not run.
package d;

public final class t_2 implements Runnable {
    public t_2(Object first, Object second, int kind) {
    }

    @Override
    public void run() {
    }
}
