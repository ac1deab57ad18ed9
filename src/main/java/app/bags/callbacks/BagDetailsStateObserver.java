/*
 * Reacts to Boolean LiveData updates on the bag details screen, with the constructor's mode
 * choosing the reaction. Mode 0 rebinds the bag details and reattaches click listeners on every
 * emission. Any other mode shows the success dialog only when the value is true.
 */
package app.bags.callbacks;

import androidx.lifecycle.Observer;

import com.peldevex.common.modules.bags.ui.BagDetailsActivity;

import kotlin.jvm.internal.Intrinsics;

public final class BagDetailsStateObserver implements Observer {

    /**
     * Only 0 is singled out; every other value takes the default branch.
     */
    public final int mode;

    public final BagDetailsActivity activity;

    public BagDetailsStateObserver(BagDetailsActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object object) {
        switch (mode) {
            case 0:
                final BagDetailsActivity activity = this.activity;
                Boolean bool = (Boolean) object;
                int mode = BagDetailsActivity.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The emitted value is not read in this branch, so a true, a false or a null all
                // cause a full rebind.
                activity.bindBagDetails();
                activity.setClickListeners();
                return;
            default:
                BagDetailsActivity activity3 = this.activity;
                Boolean bool3 = (Boolean) object;
                int mode3 = BagDetailsActivity.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(activity3, "this$0");
                // A null emission makes this check throw, so only a non-null true can reach the
                // success dialog.
                Intrinsics.checkNotNullExpressionValue(bool3, "it");
                if (bool3.booleanValue()) {
                    activity3.showSuccessDialog();
                }
                return;
        }
    }
}
