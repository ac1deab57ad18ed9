// Stand-in for a library internal under the name that the mixed file app/callbacks/CallbackDispatcher3.java uses; only the members it calls; not run.
// UpdateClickListener stands for camera-camera2's Camera2CapturePipeline.Pipeline (misnamed by the
// decompile): Processor.owner.torchControl is its TorchControl.
package app.callbacks;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class UpdateClickListener {
    public static class Processor {
        public Owner owner;
    }

    public static class Owner {
        public TorchControl torchControl;
    }

    public static class TorchControl {
        public void setTorch(CallbackToFutureAdapter.Completer<?> completer, boolean on) {
        }
    }
}
