package app.cyveria.ui;

import android.view.View;

import com.peldevex.common.ui.intercity.cyveria.IntercityBagSummaryActivity;

import m4.Intrinsics;

/**
 * Type 0 starts the master box scan, and any other type acts as the back button.
 */
public final class BagSummaryClickListener implements View.OnClickListener {
    public final int type;
    public final IntercityBagSummaryActivity activity;

    public BagSummaryClickListener(IntercityBagSummaryActivity intercityBagSummaryActivity, int type) {
        this.type = type;
        this.activity = intercityBagSummaryActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                IntercityBagSummaryActivity intercityBagSummaryActivity = this.activity;
                Intrinsics.i(intercityBagSummaryActivity, "this$0");
                // Ignores repeated taps until the posted runnable runs.
                if (!intercityBagSummaryActivity.isBusy) {
                    intercityBagSummaryActivity.isBusy = true;
                    intercityBagSummaryActivity.scanCyveRia();
                    // The busy flag is cleared 200 ms later, so taps within those 200 ms are
                    // dropped.
                    intercityBagSummaryActivity.handler.postDelayed(new BagSummaryResetRunnable(intercityBagSummaryActivity), 200);
                    return;
                }
                return;
            default:
                IntercityBagSummaryActivity intercityBagSummaryActivity2 = this.activity;
                Intrinsics.i(intercityBagSummaryActivity2, "this$0");
                intercityBagSummaryActivity2.onBackPressed();
                return;
        }
    }
}
