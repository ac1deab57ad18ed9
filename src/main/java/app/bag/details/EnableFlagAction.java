/*
 * Marks a BagListViewModel as loaded by setting its loaded value to true; the cast throws
 * ClassCastException if getLoaded returns something other than a MutableLiveData.
 */
package app.bag.details;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import androidx.lifecycle.MutableLiveData;

public final class EnableFlagAction extends Lambda<Unit> implements Function0<Unit> {
    public final BagListViewModel flag;

    public EnableFlagAction(BagListViewModel viewModel) {
        super(0);
        this.flag = viewModel;
    }

    @Override
    public final Unit invoke() {
        BagListViewModel bagListViewModel = flag;

        ((MutableLiveData<Boolean>) bagListViewModel.getLoaded()).setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
