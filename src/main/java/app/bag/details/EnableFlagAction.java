package app.bag.details;

import functions.Function0;
import lambdas.Lambda;
import runtime.Unit;

/**
 * Completion callback that sets mutableLoaded to true on the list view model.
 */
public final class EnableFlagAction extends Lambda implements Function0 {
    public final BagListViewModel flag;

    public EnableFlagAction(BagListViewModel viewModel) {
        super(0);
        this.flag = viewModel;
    }

    @Override
    public final Object invoke() {
        BagListViewModel bagListViewModel = flag;

        bagListViewModel.mutableLoaded.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
