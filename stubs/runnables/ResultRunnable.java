// Stand-in for a library internal under the name that app/callbacks/SessionChainFunction.java builds; not run.
// runnables.ResultRunnable stands for a Camera2CapturePipeline completion runnable (the pipeline result and a kind).
package runnables;

public final class ResultRunnable implements Runnable {
    public ResultRunnable(app.callbacks.UpdateClickListener.Result result, int kind) {
    }

    @Override
    public void run() {
        throw null;
    }
}
