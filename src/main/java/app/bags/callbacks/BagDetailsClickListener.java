/*
 * Routes clicks on the bag details screen to one of two actions on BagDetailsActivity, chosen by
 * the mode fixed at construction. Mode 0 opens the scanner. Any other mode asks for confirmation
 * when the bag has unsaved changes, and otherwise closes the screen at once.
 */
package app.bags.callbacks;

import android.view.View;

import com.peldevex.common.modules.bags.ui.BagDetailsActivity;

import kotlin.jvm.internal.Intrinsics;

public final class BagDetailsClickListener implements View.OnClickListener {
    /**
     * Only 0 is singled out; 1, 2 or any other value all take the default branch.
     */
    public final int mode;
    public final BagDetailsActivity activity;

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0:
                BagDetailsActivity activity = this.activity;
                int defaultCode = BagDetailsActivity.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.launchScanner(false);
                break;
            default:
                BagDetailsActivity activity1 = this.activity;
                int defaultCode1 = BagDetailsActivity.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(activity1, "this$0");
                // The abort dialog is shown only when the view model reports a changed bag; an
                // unchanged bag is cancelled and the activity finished without asking.
                if (activity1.getBagViewModel().bagChanged) {
                    activity1.showAbortDialog();
                } else {
                    activity1.cancelAndFinish();
                }
                break;
        }
    }

    public BagDetailsClickListener(BagDetailsActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }
}
