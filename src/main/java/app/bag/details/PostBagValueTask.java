/*
 * Pushes an IntercityViewModel's transportImages field into the holder returned by
 * getTransportImagesData, so whatever observes that holder gets the field's current value.
 */
package app.bag.details;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class PostBagValueTask extends Lambda<Unit> implements Function0<Unit> {
    public final IntercityViewModel viewModel;

    public PostBagValueTask(IntercityViewModel viewModel) {
        super(0);
        this.viewModel = viewModel;
    }

    @Override
    public final Unit invoke() {
        IntercityViewModel intercityViewModel = viewModel;

        intercityViewModel.getTransportImagesData().setValue(intercityViewModel.transportImages);
        return Unit.INSTANCE;
    }
}
