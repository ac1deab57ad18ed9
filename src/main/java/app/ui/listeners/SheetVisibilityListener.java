/*
 * Handles taps on the two choices in the home screen's handshake selection bottom sheet. Both keys
 * make the done button clickable and fully opaque, hide feSelectionIcon and show labSelectionIcon.
 * Key 0 then sets isFirstResume to false on the activity, while any other key sets isSocketStarted
 * to true.
 */
package app.ui.listeners;

import android.view.View;

import com.peldevex.cc.dashboard.ui.CcHomeActivity;

import app.ui.binding.HandshakeSelectionBinding;
import kotlin.jvm.internal.Intrinsics;

public final class SheetVisibilityListener implements View.OnClickListener {

    public final int action;
    public final HandshakeSelectionBinding sheet;
    public final CcHomeActivity activity;

    public SheetVisibilityListener(
            HandshakeSelectionBinding bottomSheet,
            CcHomeActivity activity,
            int key) {

        this.action = key;
        this.activity = activity;
        this.sheet = bottomSheet;
    }

    @Override
    public void onClick(View v) {
        switch (action) {

            case 0: {
                HandshakeSelectionBinding bottomSheet = sheet;
                CcHomeActivity homeActivity = activity;

                Intrinsics.checkNotNullParameter(bottomSheet, "$bottomSheet");
                Intrinsics.checkNotNullParameter(homeActivity, "this$0");

                bottomSheet.doneButton.setClickable(true);
                bottomSheet.doneButton.setAlpha(1.0F);

                // Key 0 changes only isFirstResume and leaves isSocketStarted as it was.
                homeActivity.isFirstResume = false;

                bottomSheet.feSelectionIcon.setVisibility(View.GONE);
                bottomSheet.labSelectionIcon.setVisibility(View.VISIBLE);
            }
            break;

            default: {
                HandshakeSelectionBinding bottomSheet = sheet;
                CcHomeActivity homeActivity = activity;

                Intrinsics.checkNotNullParameter(bottomSheet, "$bottomSheet");
                Intrinsics.checkNotNullParameter(homeActivity, "this$0");

                bottomSheet.doneButton.setClickable(true);
                bottomSheet.doneButton.setAlpha(1.0F);

                // Any key other than 0 lands here and sets isSocketStarted without touching
                // isFirstResume.
                homeActivity.isSocketStarted = true;

                bottomSheet.feSelectionIcon.setVisibility(View.GONE);
                bottomSheet.labSelectionIcon.setVisibility(View.VISIBLE);
            }
            break;
        }
    }
}
