package app.bag.details;

import kotlin.jvm.functions.Function0;

/**
 * When run, calls uploadIntercityHandoverCyveRiaImages on the view model and passes the callback through.
 */
public final class ProcessSamplesRunnable implements Runnable {
    public final IntercityViewModel viewModel;
    public final Function0 callback;

    public ProcessSamplesRunnable(IntercityViewModel viewModel, Function0 function0) {
        this.viewModel = viewModel;
        this.callback = function0;
    }

    @Override
    public final void run() {
        viewModel.uploadIntercityHandoverCyveRiaImages(callback);
    }
}
