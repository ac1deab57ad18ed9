/*
 * Handles two clicks on the CyveRia history screen, chosen by kind: kind 0 closes the activity,
 * and every other kind dismisses the activity's bottom sheet.
 */
package app.ui.listeners;

import android.app.Activity;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.peldevex.cc.dashboard.ui.CcCyveriaHistoryActivity;

import kotlin.jvm.internal.Intrinsics;

public final class CcCyveriaBackClickListener implements View.OnClickListener {
    /**
     * Chooses the branch in onClick: 0 finishes the activity, and any other value, not only 1,
     * takes the default branch.
     */
    public final int kind;
    public final CcCyveriaHistoryActivity activity;

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                Activity activity = this.activity;
                int i = CcCyveriaHistoryActivity.INITIAL_PAGE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.finish();
                break;
            }
            default: {
                CcCyveriaHistoryActivity this$0 = activity;
                int i = CcCyveriaHistoryActivity.INITIAL_PAGE;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // sheet is a late-set property. Clicking before it is assigned throws
                // UninitializedPropertyAccessException instead of dismissing, so this listener
                // must only be attached once the sheet exists.
                BottomSheetDialogFragment sheet = this$0.sheet;
                if (sheet == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("sheet");
                    throw null;
                }
                sheet.dismiss();
                break;
            }
        }
    }

    public CcCyveriaBackClickListener(CcCyveriaHistoryActivity ccCyveriaHistoryActivity, int kind) {
        this.kind = kind;
        this.activity = ccCyveriaHistoryActivity;
    }
}
