package app.bag.details;

import functions.Function0;
import lambdas.Lambda;
import runtime.Unit;

/**
 * Callback that republishes transportImages through transportImagesState, so observers get the
 * current list.
 */
public final class PostBagValueTask extends Lambda implements Function0 {
    public final IntercityViewModel viewModel;

    public PostBagValueTask(IntercityViewModel viewModel) {
        super(0);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        IntercityViewModel intercityViewModel = viewModel;

        intercityViewModel.transportImagesState.setValue(intercityViewModel.transportImages);
        return Unit.INSTANCE;
    }
}
