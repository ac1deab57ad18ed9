package app.bag.details;

import kotlin.jvm.functions.Function0;

/**
 * When run, calls uploadIntercityHandoverWayBillImages on the view model and passes the callback through.
 */
public final class ProcessContainersRunnable implements Runnable {
    public final IntercityViewModel viewModel;
    public final Function0 callback;

    public ProcessContainersRunnable(IntercityViewModel viewModel, Function0 function0) {
        this.viewModel = viewModel;
        this.callback = function0;
    }

    @Override
    public final void run() {
        viewModel.uploadIntercityHandoverWayBillImages(callback);
    }
}
