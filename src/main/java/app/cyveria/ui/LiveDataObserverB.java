/*
 * Drives the create master box screen from its LiveData values. It shows the handover rating
 * dialog, builds or closes the upload dialog, launches the master box photo capture, fills the bag
 * summary list and shows or hides the scan layout. The upload branch stores the new upload view on
 * the activity, where LiveDataObserverC later writes progress into it. Each instance is tied to
 * one activity and one type, and the observed value's class must match that type or the cast
 * throws. Several branches read activity fields that throw when still unset, so these observers
 * must fire only after those fields are assigned.
 */
package app.cyveria.ui;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;

import com.peldevex.common.modules.handOver.ui.CaptureBagsActivity;
import com.peldevex.common.ui.intercity.cyveria.CreateCyveRiaActivity;

import java.util.ArrayList;
import java.util.Objects;

import app.core.VisitSession;
import app.dialogs.DialogUtils;
import app.encoding.BagUploadBinding;
import app.summary.BagSummaryAdapter;
import app.ui.binding.FeActivityBinding;
import kotlin.jvm.internal.Intrinsics;
import rating.ui.RatingDialogFragment;

/**
 * Observer for CreateCyveRiaActivity. Type 0 handles handover success, 1 the upload dialog, 2
 * the photo capture, 3 the bag summary list. Any other type toggles the handshake layout.
 */
public final class LiveDataObserverB implements Observer {
    /**
     * Fixed at construction; 0 to 3 pick their own branch, and any other value falls to the
     * default branch.
     */
    public final int type;
    public final CreateCyveRiaActivity activity;

    public LiveDataObserverB(CreateCyveRiaActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    // One class serves several observers of the activity; the type picks which one.
    @Override
    public final void onChanged(Object obj) {
        switch (this.type) {
            case 0:
                CreateCyveRiaActivity createCyveRiaActivity = this.activity;
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(createCyveRiaActivity, "this$0");
                createCyveRiaActivity.dismissLoader();
                // If the view model is null, this throws before the visit update below runs.
                Objects.requireNonNull(createCyveRiaActivity.getViewModel());
                // The current visit is finished before the dialog is built, so it is finished even
                // if the dialog below fails.
                VisitSession.instance.updateCurrentPickup();
                try {
                    // The count is read when the dialog is built; for example, 4 gives "You have
                    // handed over 4 Bags".
                    String message = "You have handed over " + createCyveRiaActivity.getViewModel().getBagCount() + " Bags";
                    // FinishAfterRatingListener closes the activity when the dialog calls it back.
                    RatingDialogFragment ratingDialogFragment = new RatingDialogFragment("Handover Successful!", message, null, "DONE", false, true, null, null, null, null, new FinishAfterRatingListener(createCyveRiaActivity));
                    ratingDialogFragment.show(createCyveRiaActivity.getSupportFragmentManager(), "ratingDialog");
                    return;
                } catch (Exception unused) {
                    return;
                }
            case 1:
                CreateCyveRiaActivity createCyveRiaActivity2 = this.activity;
                Boolean bool = (Boolean) obj;
                Intrinsics.checkNotNullParameter(createCyveRiaActivity2, "this$0");
                Intrinsics.checkNotNullExpressionValue(bool, "it");
                // Each true value inflates a new upload view and a new dialog and stores both on
                // the activity, replacing any earlier ones.
                if (bool.booleanValue()) {
                    BagUploadBinding uploadBinding = BagUploadBinding.inflate(createCyveRiaActivity2.getLayoutInflater());
                    createCyveRiaActivity2.bagUploadViewBinding = uploadBinding;
                    ConstraintLayout constraintLayout = (ConstraintLayout) uploadBinding.rootView;
                    createCyveRiaActivity2.progressDialog = DialogUtils.createCustomDialog(createCyveRiaActivity2, "Please wait", null, new View[]{constraintLayout}, false, true, null, null, null, null, null, null);
                    Dialog dialog = createCyveRiaActivity2.progressDialog;
                    dialog.show();
                    return;
                }
                // A false value dismisses only an existing dialog that is showing; a false that
                // arrives before any true does nothing.
                Dialog dialog2 = createCyveRiaActivity2.progressDialog;
                if (dialog2 != null && dialog2.isShowing()) {
                    Dialog dialog3 = createCyveRiaActivity2.progressDialog;
                    if (dialog3 != null) {
                        dialog3.dismiss();
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("progressDialog");
                        throw null;
                    }
                }
                return;
            case 2:
                CreateCyveRiaActivity createCyveRiaActivity3 = this.activity;
                Boolean bool2 = (Boolean) obj;
                Intrinsics.checkNotNullParameter(createCyveRiaActivity3, "this$0");
                Intrinsics.checkNotNullExpressionValue(bool2, "it");
                // Only true launches the capture; false is ignored.
                if (bool2.booleanValue()) {
                    Intent intent = new Intent(createCyveRiaActivity3, CaptureBagsActivity.class);
                    intent.putExtra("ACTIVITY_TITLE", "Take Master Box Picture");
                    intent.putExtra("IS_EDIT_MODE", false);
                    // The view model's box code goes along as CAPTURE_QR, and the result returns
                    // through captureCyveRiaLauncher.
                    intent.putExtra("CAPTURE_QR", createCyveRiaActivity3.getViewModel().getBoxCode());
                    createCyveRiaActivity3.captureCyveRiaLauncher.launch(intent);
                    return;
                }
                return;
            case 3:
                CreateCyveRiaActivity createCyveRiaActivity4 = this.activity;
                ArrayList arrayList = (ArrayList) obj;
                Intrinsics.checkNotNullParameter(createCyveRiaActivity4, "this$0");
                // The loader is dismissed before the adapter check, so it closes even when the
                // branch then throws because the adapter is unset.
                createCyveRiaActivity4.dismissLoader();
                BagSummaryAdapter bagSummaryAdapter = createCyveRiaActivity4.bagSummaryAdapter;
                if (bagSummaryAdapter != null) {
                    Intrinsics.checkNotNullExpressionValue(arrayList, "it");
                    // The new list replaces the adapter's items; a null list fails the check above
                    // instead.
                    bagSummaryAdapter.setItems(arrayList);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("bagSummaryAdapter");
                    throw null;
                }
            default:
                CreateCyveRiaActivity createCyveRiaActivity5 = this.activity;
                Boolean bool3 = (Boolean) obj;
                Intrinsics.checkNotNullParameter(createCyveRiaActivity5, "this$0");
                FeActivityBinding feActivityBinding = createCyveRiaActivity5.binding;
                if (feActivityBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View view = feActivityBinding.scanBagLayout;
                Intrinsics.checkNotNullExpressionValue(view, "binding.scanBagHandshakeLayout");
                Intrinsics.checkNotNullExpressionValue(bool3, "it");
                // 0 is View.VISIBLE and 8 is View.GONE, so false also removes the layout's space
                // from the screen.
                view.setVisibility(bool3.booleanValue() ? 0 : 8);
                return;
        }
    }
}
