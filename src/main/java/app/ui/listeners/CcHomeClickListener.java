package app.ui.listeners;

import android.content.Intent;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.binding.HandshakeSelectionBinding;
import app.history.ActionClickListener;
import kotlin.jvm.internal.Intrinsics;
import app.main.ViewBottomSheetFragment;

import com.peldevex.cc.dashboard.ui.CcHomeActivity;
import com.peldevex.cc.dashboard.ui.FeTrackingActivity;
import com.peldevex.common.models.fe.VisitModel;

/**
 * Type 0 opens FE tracking. Type 1 shows the handshake bottom sheet. Any other type starts the
 * discard master box scan.
 */
public final class CcHomeClickListener implements View.OnClickListener {

    public final int type;
    public final CcHomeActivity activity;

    public CcHomeClickListener(CcHomeActivity activity, int i) {
        this.type = i;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.type;
        CcHomeActivity ccHomeActivity = this.activity;
        switch (i) {
            case 0:
                int i2 = CcHomeActivity.REQUEST_NONE;
                Intrinsics.checkNotNullParameter(ccHomeActivity, "this$0");
                Intent intent = new Intent(ccHomeActivity, FeTrackingActivity.class);
                VisitModel visitModel = ccHomeActivity.visitModel;
                // Without a visit model no screen opens, and an uninitialized-property exception
                // is thrown.
                if (visitModel != null) {
                    intent.putExtra("visit", visitModel);
                    ccHomeActivity.startActivity(intent);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("progressChip");
                throw null;
            case 1:
                int i3 = CcHomeActivity.REQUEST_NONE;
                Intrinsics.checkNotNullParameter(ccHomeActivity, "this$0");
                // Any exception while building or showing the sheet is swallowed, so the click
                // then does nothing.
                try {
                    HandshakeSelectionBinding bottomSheet = HandshakeSelectionBinding.inflate(ccHomeActivity.getLayoutInflater());
                    ConstraintLayout constraintLayout = bottomSheet.root;
                    Intrinsics.checkNotNullExpressionValue(constraintLayout, "bottomSheet.root");
                    ViewBottomSheetFragment viewBottomSheetFragment = new ViewBottomSheetFragment(constraintLayout);
                    bottomSheet.titleText.setText("Handshake with");
                    bottomSheet.feText.setText("FE");
                    bottomSheet.labText.setText("Lab");
                    viewBottomSheetFragment.setCancelable(false);
                    View view2 = bottomSheet.labCard;
                    Intrinsics.checkNotNullExpressionValue(view2, "bottomSheet.mcLab");
                    // The lab card is made visible explicitly.
                    view2.setVisibility(0);
                    bottomSheet.doneButton.setOnClickListener(new ActionClickListener(viewBottomSheetFragment, ccHomeActivity, 1));
                    // Done starts unclickable at half opacity, and nothing in this method enables
                    // it again.
                    bottomSheet.doneButton.setClickable(false);
                    bottomSheet.doneButton.setAlpha(0.5f);
                    bottomSheet.closeButton.setOnClickListener(new DispatchClickListener(viewBottomSheetFragment, 1));
                    bottomSheet.feCard.setOnClickListener(new HomeSheetClickListener(bottomSheet, ccHomeActivity));
                    bottomSheet.labCard.setOnClickListener(new SheetVisibilityListener(bottomSheet, ccHomeActivity, 0));
                    viewBottomSheetFragment.show(ccHomeActivity
                            .getSupportFragmentManager(), "ColorSelectionSheet");
                    // The background task is posted 200 ms after the sheet is shown, on the
                    // activity's handler.
                    ccHomeActivity.getHandler().postDelayed(new HomeSheetBackgroundTask(viewBottomSheetFragment, ccHomeActivity), 200L);
                    return;
                } catch (Exception unused) {
                    return;
                }
            default:
                int i4 = CcHomeActivity.REQUEST_NONE;
                Intrinsics.checkNotNullParameter(ccHomeActivity, "this$0");
                ccHomeActivity.launchDiscardCyveRiaScan();
                return;
        }
    }
}
