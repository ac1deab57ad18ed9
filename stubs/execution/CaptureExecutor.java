// Stand-in for a library internal under the name that app/callbacks/SessionChainFunction.java builds; not run.
// execution.CaptureExecutor stands for CameraX's sequential executor wrapper (an Executor and a kind).
package execution;

import java.util.concurrent.Executor;

public final class CaptureExecutor implements Executor {
    public CaptureExecutor(Executor executor, int kind) {
    }

    @Override
    public void execute(Runnable command) {
        throw null;
    }
}
