/*
 * Turns LiveData changes of the create master box screen into actions on its activity: loader,
 * messages, upload progress, the completion popup, the Done button and the bag scanner. Upload
 * progress is written into the view that LiveDataObserverB stores in bagUploadViewBinding, so the
 * two observers share that field. The completion popup is inflated by hand, each child it needs is
 * checked, and it is filled from the request. Its Done button then finishes the activity with
 * RESULT_OK. The bag scanner's result returns through the activity's scanBagLauncher.
 */
package app.cyveria.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.lifecycle.Observer;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.peldevex.cc.R;
import com.peldevex.common.modules.handOver.ui.ScanQrOrBarcodeActivity;
import com.peldevex.common.repo.api.request.CyveRiaRequest;
import com.peldevex.common.ui.BaseActivity;
import com.peldevex.common.ui.intercity.cyveria.CreateCyveRiaActivity;

import kotlin.jvm.internal.Intrinsics;

import app.cards.CardBinding;
import app.dialogs.DialogUtils;
import androidx.viewbinding.ViewBindings;
import app.encoding.BagUploadBinding;
import app.ui.binding.FeActivityBinding;
import kotlin.Triple;

/**
 * Second observer for CreateCyveRiaActivity. Type 0 toggles the loader, 1 shows a message, 2
 * shows upload progress, 3 shows the completion popup and 4 sets Done visibility. Any other type
 * opens the bag scanner.
 */
public final class LiveDataObserverC implements Observer {
    /**
     * Fixed at construction; 0 to 4 pick their own branch, and any other value opens the scanner.
     */
    public final int type;
    public final CreateCyveRiaActivity activity;

    public LiveDataObserverC(CreateCyveRiaActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    // One class serves several observers of the activity; the type picks which one.
    @Override
    public final void onChanged(Object obj) {
        // Holds the id named in the exception when a required child of the completion popup is
        // absent.
        int missingId;
        switch (this.type) {
            case 0:
                BaseActivity baseActivity = this.activity;
                Boolean bool = (Boolean) obj;
                Intrinsics.checkNotNullParameter(baseActivity, "this$0");
                Intrinsics.checkNotNullExpressionValue(bool, "it");
                // True shows the loader and false dismisses it; a null value fails the check above
                // instead.
                if (bool.booleanValue()) {
                    baseActivity.showLoader("Please wait...");
                    return;
                } else {
                    baseActivity.dismissLoader();
                    return;
                }
            case 1:
                BaseActivity baseActivity2 = this.activity;
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(baseActivity2, "this$0");
                // The loader is dismissed before the message is shown, so a message also ends any
                // wait state.
                baseActivity2.dismissLoader();
                Intrinsics.checkNotNullExpressionValue(str, "it");
                baseActivity2.showMessageOnUiThread(str);
                return;
            case 2:
                CreateCyveRiaActivity createCyveRiaActivity = this.activity;
                // The triple is read as (label text, maximum, current progress). The maximum is
                // set before the progress because the bar clamps progress to its current maximum.
                // For example, with an old maximum of 1, a value ("label", 5, 2) set in the other
                // order would show 1 of 5; in this order it shows 2 of 5.
                Triple uploadProgress = (Triple) obj;
                Intrinsics.checkNotNullParameter(createCyveRiaActivity, "this$0");
                // Progress is only shown while the upload dialog has been created.
                BagUploadBinding bagUploadBinding = createCyveRiaActivity.bagUploadViewBinding;
                if (bagUploadBinding != null) {
                    ((AppCompatTextView) bagUploadBinding.uploadLabel).setText((CharSequence) uploadProgress.getFirst());
                    BagUploadBinding bagUploadBinding2 = createCyveRiaActivity.bagUploadViewBinding;
                    if (bagUploadBinding2 != null) {
                        ((LinearProgressIndicator) bagUploadBinding2.uploadProgress).setMax(((Number) uploadProgress.getSecond()).intValue());
                        BagUploadBinding bagUploadBinding3 = createCyveRiaActivity.bagUploadViewBinding;
                        if (bagUploadBinding3 != null) {
                            ((LinearProgressIndicator) bagUploadBinding3.uploadProgress).setProgress(((Number) uploadProgress.getThird()).intValue());
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("bagUploadViewBinding");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("bagUploadViewBinding");
                        throw null;
                    }
                } else {
                    return;
                }
            case 3:
                CreateCyveRiaActivity createCyveRiaActivity2 = this.activity;
                CyveRiaRequest cyveRiaRequest = (CyveRiaRequest) obj;
                Intrinsics.checkNotNullParameter(createCyveRiaActivity2, "this$0");
                // Inflated with no parent and without attaching, because the view is handed to a
                // dialog as its content.
                View inflate = createCyveRiaActivity2.getLayoutInflater().inflate(R.layout.master_box_completed_popup, (ViewGroup) null, false);
                // Starts at bag_id so that a failed first lookup is reported under that id; each
                // later failed check moves it to its own id.
                missingId = R.id.bag_id;
                AppCompatTextView bagIdView = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.bag_id);
                if (bagIdView != null) {
                    // bag_id_txt and the two guidelines are only checked for presence.
                    if (((AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.bag_id_txt)) != null) {
                        if (((Guideline) ViewBindings.findChildViewById(inflate, R.id.guideline_end)) == null) {
                            missingId = R.id.guideline_end;
                        } else if (((Guideline) ViewBindings.findChildViewById(inflate, R.id.guideline_start)) == null) {
                            missingId = R.id.guideline_start;
                        } else {
                            View cardView = ViewBindings.findChildViewById(inflate, R.id.to_be_handovered_card);
                            if (cardView != null) {
                                CardBinding cardBinding = CardBinding.bind(cardView);
                                ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                                // For example, barcode id X1 with three bags shows "#X1" and a
                                // count of "3" labelled Bags.
                                bagIdView.setText("#" + cyveRiaRequest.getBarcode_id());
                                ((AppCompatTextView) cardBinding.countView).setText(String.valueOf(cyveRiaRequest.getBags().size()));
                                ((AppCompatTextView) cardBinding.labelView).setText("Bags");
                                // Done runs FinishWithResultAction, which sets RESULT_OK and then
                                // finishes the activity.
                                DialogUtils.createCustomDialog(createCyveRiaActivity2, "Master Box created Successfully", null, new View[]{constraintLayout}, false, true, "Done", new FinishWithResultAction(createCyveRiaActivity2), null, null, null, null).show();
                                return;
                            }
                            missingId = R.id.to_be_handovered_card;
                        }
                    } else {
                        missingId = R.id.bag_id_txt;
                    }
                }
                // Reached only when a check fails; getResourceName turns the stored id into its
                // resource name for the message.
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
            case 4:
                CreateCyveRiaActivity createCyveRiaActivity3 = this.activity;
                Boolean bool2 = (Boolean) obj;
                Intrinsics.checkNotNullParameter(createCyveRiaActivity3, "this$0");
                FeActivityBinding feActivityBinding = createCyveRiaActivity3.binding;
                if (feActivityBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                } else {
                    View btnDone = feActivityBinding.btnDone;
                    Intrinsics.checkNotNullExpressionValue(btnDone, "binding.btnDone");
                    Intrinsics.checkNotNullExpressionValue(bool2, "it");
                    // 0 is View.VISIBLE and 8 is View.GONE.
                    btnDone.setVisibility(bool2.booleanValue() ? 0 : 8);
                    return;
                }
            default:
                CreateCyveRiaActivity createCyveRiaActivity4 = this.activity;
                String str2 = (String) obj;
                Intrinsics.checkNotNullParameter(createCyveRiaActivity4, "this$0");
                // The scanner's result is handled by whatever the activity registered on this
                // launcher.
                ActivityResultLauncher<Intent> scanBagLauncher = createCyveRiaActivity4.scanBagLauncher;
                FeActivityBinding feActivityBinding2 = createCyveRiaActivity4.binding;
                // The intent's context comes from the binding's root view, so the binding must be
                // set or the branch throws.
                if (feActivityBinding2 != null) {
                    Context context = feActivityBinding2.root.getContext();
                    Intent intent = new Intent(context, ScanQrOrBarcodeActivity.class);
                    intent.putExtra("ACTIVITY_TITLE", "Scan Bag Id");
                    intent.putExtra("SCAN_BOTTOM_TITLE", "Scan your bag ID");
                    intent.putExtra("IS_BARCODE_SCANNER", true);
                    scanBagLauncher.launch(intent);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
        }
    }
}
