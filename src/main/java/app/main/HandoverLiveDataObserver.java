/*
 * A second multi-branch observer for HandoverBagsActivity, again keyed by which and expecting one
 * value type per branch: CreateVisitResponse, String, a Pair of Boolean and text, ArrayList,
 * Boolean, and a String for the default. It stores the new visit id, shows the completion rating
 * dialog, drives the bottom sheet's input error, fills the summary adapter, toggles the done
 * button and opens the barcode scanner. The default branch shares the isReady flag with
 * ScanDelayResetRunnable, which clears it 200 ms after each scanner launch.
 */
package app.main;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.Observer;

import com.google.android.material.textfield.TextInputLayout;
import com.peldevex.common.modules.handOver.ui.ScanQrOrBarcodeActivity;
import com.peldevex.common.repo.api.response.CreateVisitResponse;
import com.peldevex.common.ui.HandoverBagsActivity;

import java.util.ArrayList;

import app.ui.binding.FeActivityBinding;
import kotlin.jvm.internal.Intrinsics;
import app.summary.BagSummaryAdapter;
import rating.ui.RatingDialogFragment;
import sheets.BottomSheetBinding;

public final class HandoverLiveDataObserver implements Observer {
    public final int which;
    public final HandoverBagsActivity activity;

    @Override
    public final void onChanged(Object obj) {
        switch (which) {
            case 0:
                HandoverBagsActivity this$0 = activity;
                CreateVisitResponse response = (CreateVisitResponse) obj;
                int i = HandoverBagsActivity.UNSET_VALUE;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                response.getVisitId();
                // The response's visit id is stored through setReasonId; nothing else in the
                // response is read.
                this$0.getViewModel().setReasonId(response.getVisitId());
                return;
            case 1:
                HandoverBagsActivity this$02 = activity;
                String reason = (String) obj;
                int i2 = HandoverBagsActivity.UNSET_VALUE;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                this$02.dismissLoader();
                try {
                    // The count is taken when the dialog is built; with 4 completed bags the
                    // message reads "You have handed over 4 Bags".
                    String message = "You have handed over " + this$02.getViewModel().countCompletedBags() + " Bags";
                    // The dialog receives RatingDoneFunction as its callback, which updates the
                    // current pickup and finishes the activity.
                    RatingDoneFunction doneFunction = new RatingDoneFunction(this$02);
                    DialogFragment dialog = new RatingDialogFragment("Handover Successful!", message, null, "DONE", false, true, null,
                            null, null, null, doneFunction);
                    // The dialog is skipped while the activity is finishing; any exception thrown
                    // while building or showing it is caught below, and the screen then stays
                    // without a dialog.
                    if (!this$02.isFinishing()) {
                        dialog.show(this$02.getSupportFragmentManager(), "ratingDialog");
                    }
                } catch (Exception unused) {
                }
                return;
            case 2:
                HandoverBagsActivity this$03 = activity;
                kotlin.Pair it = (kotlin.Pair) obj;
                int i3 = HandoverBagsActivity.UNSET_VALUE;
                Intrinsics.checkNotNullParameter(this$03, "this$0");
                // With no bottom sheet there is no field to mark, so the update is dropped.
                BottomSheetBinding bottomSheetBinding = this$03.launcherHelper;
                if (bottomSheetBinding == null) {
                    return;
                }
                ((TextInputLayout) bottomSheetBinding.inputLayout).setError(null);
                // first is the validity flag: true turns the error area off, while false turns it
                // on and shows second as the error text.
                if (((Boolean) it.getFirst()).booleanValue()) {
                    BottomSheetBinding bottomSheetBinding2 = this$03.launcherHelper;
                    if (bottomSheetBinding2 != null) {
                        ((TextInputLayout) bottomSheetBinding2.inputLayout).setErrorEnabled(false);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("bottomSheet");
                        throw null;
                    }
                }
                BottomSheetBinding bottomSheetBinding3 = this$03.launcherHelper;
                if (bottomSheetBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("bottomSheet");
                    throw null;
                }
                ((TextInputLayout) bottomSheetBinding3.inputLayout).setErrorEnabled(true);
                BottomSheetBinding bottomSheetBinding4 = this$03.launcherHelper;
                if (bottomSheetBinding4 != null) {
                    ((TextInputLayout) bottomSheetBinding4.inputLayout).setError((CharSequence) it.getSecond());
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("bottomSheet");
                    throw null;
                }
            case 3:
                HandoverBagsActivity this$04 = activity;
                ArrayList it2 = (ArrayList) obj;
                int i4 = HandoverBagsActivity.UNSET_VALUE;
                Intrinsics.checkNotNullParameter(this$04, "this$0");
                // The loader is dismissed on every summary update, including one with an empty
                // list.
                this$04.dismissLoader();
                BagSummaryAdapter bagSummaryAdapter = this$04.summaryAdapter;
                if (bagSummaryAdapter != null) {
                    Intrinsics.checkNotNullExpressionValue(it2, "it");
                    bagSummaryAdapter.setItems(it2);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("bagSummaryAdapter");
                    throw null;
                }
            case 4:
                HandoverBagsActivity this$05 = activity;
                Boolean it3 = (Boolean) obj;
                int i5 = HandoverBagsActivity.UNSET_VALUE;
                Intrinsics.checkNotNullParameter(this$05, "this$0");
                FeActivityBinding feActivityBinding = this$05.binding;
                if (feActivityBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View doneButton = feActivityBinding.doneButton;
                Intrinsics.checkNotNullExpressionValue(doneButton, "binding.btnDone");
                Intrinsics.checkNotNullExpressionValue(it3, "it");
                // true shows the done button; false removes it from the layout (GONE).
                doneButton.setVisibility(it3.booleanValue() ? 0 : 8);
                return;
            default:
                HandoverBagsActivity this$06 = activity;
                // The string's content is never read; any emission counts as a scan request.
                String it4 = (String) obj;
                int i6 = HandoverBagsActivity.UNSET_VALUE;
                Intrinsics.checkNotNullParameter(this$06, "this$0");
                // isReady blocks repeat launches: a second emission within 200 ms, for example 50
                // ms after the first, finds it true and is ignored.
                if (!this$06.isReady) {
                    this$06.isReady = true;
                    ActivityResultLauncher launcher = this$06.confirmLauncher;
                    FeActivityBinding feActivityBinding2 = this$06.binding;
                    if (feActivityBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Context context = feActivityBinding2.root.getContext();
                    Intent intent = new Intent(context, ScanQrOrBarcodeActivity.class);
                    intent.putExtra("ACTIVITY_TITLE", "Scan Bag Id");
                    intent.putExtra("SCAN_BOTTOM_TITLE", "Scan Bag one by one");
                    // Asks the scanner screen for barcode mode; its result goes to
                    // confirmLauncher's callback.
                    intent.putExtra("IS_BARCODE_SCANNER", true);
                    launcher.launch(intent);
                    // ScanDelayResetRunnable clears isReady after 200 ms on the activity's
                    // Handler, which lets the next request through.
                    this$06.getHandler().postDelayed(new ScanDelayResetRunnable(this$06), 200L);
                    return;
                }
                return;
        }
    }

    public HandoverLiveDataObserver(HandoverBagsActivity activity, int which) {
        this.which = which;
        this.activity = activity;
    }
}
