// Stand-in for a library internal under the name that app/eventloop/EventLoop.kt calls; not run.
// b5.CoroutineLauncher.checkParallelism stands for kotlinx.coroutines' internal
// LimitedDispatcherKt.checkParallelism.
package b5;

public final class CoroutineLauncher {
    public static void checkParallelism(int parallelism) {
        if (parallelism < 1) {
            throw new IllegalArgumentException("Expected positive parallelism level, but got " + parallelism);
        }
    }
}
