// Stand-in for a library internal under the name that the mixed file app/callbacks/CallbackDispatcher3.java
// and the copies app/callbacks/SessionChainFunction.java and ChainedFunction.java use; only the members
// they call; not run.
// UpdateClickListener stands for camera-camera2's Camera2CapturePipeline (misnamed by the decompile):
// Processor.owner.torchControl is its TorchControl; Builder/Step/BaseStep/ExecutorStep/Result are its
// Pipeline and pipeline tasks, createFuture = waitForResult.
package app.callbacks;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import async.AsyncResult;
import execution.CaptureExecutor;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public final class UpdateClickListener {
    public Executor executor;
    public int templateType;
    public Object control;
    public Owner owner;
    public Object options;
    public Settings settings;

    public static AsyncResult createFuture(long waitTimeout, Owner owner, Object checker) {
        throw null;
    }

    public interface Step {
    }

    public static class Processor implements Step {
        public static long DEFAULT_DELAY;

        public Owner owner;

        public Processor() {
        }

        public Processor(Owner owner, int format, Object control) {
            this.owner = owner;
        }
    }

    public static final class BaseStep implements Step {
        public BaseStep(Owner owner) {
        }
    }

    public static final class ExecutorStep implements Step {
        public ExecutorStep(Owner owner, int format, CaptureExecutor executor) {
        }
    }

    public static final class Builder {
        public final List<Step> steps = new ArrayList<>();
        public Result result;
        public Owner owner;
        public Executor executor;

        public Builder(int templateType, Object control, Owner owner, Object options, CaptureExecutor executor) {
            this.owner = owner;
            this.executor = executor;
        }

        public void addStep(Step step) {
            steps.add(step);
        }
    }

    public abstract static class Result {
        public abstract boolean needsWait();
    }

    public static final class Settings {
        public boolean enabled;
    }

    public static class Owner {
        public TorchControl torchControl;
    }

    public static class TorchControl {
        public void setTorch(CallbackToFutureAdapter.Completer<?> completer, boolean on) {
        }
    }
}
