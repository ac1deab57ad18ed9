/*
 * Handles QR scanner results for the bag summary activity, with the mode fixed at construction
 * choosing the branch; results other than RESULT_OK are ignored. Mode 0 looks up the scanned
 * master box code in the view model's assets. It then emits the matching asset to scannedAsset, or
 * a message to handoverLive when the asset is already collected or not found. A blank code only
 * sets isLoadingLive. Other modes show the loader, and when AppHelpers.enabled is true they record
 * the size of cyveRiaIds and launch ValidateHandshakeCoroutine on the IO dispatcher with that
 * list, the view model and the scanned code.
 */
package app.cyveria.ui;

import android.content.Intent;

import com.peldevex.common.models.intercity.cyveria.CyveRiaId;
import com.peldevex.common.repo.api.response.assests.AssetItem;
import com.peldevex.common.ui.intercity.cyveria.IntercityBagSummaryActivity;

import java.util.ArrayList;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import app.core.AppHelpers;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import androidx.lifecycle.ViewModelKt;
import intercity.bag.IntercityBagDetailsViewModel;
import intercity.bag.ValidateHandshakeCoroutine;

/**
 * Mode 0 handles master box scans, and every other value handles handshake scans.
 */
public final class QrScanResultHandler implements ActivityResultCallback<ActivityResult> {

    public final int mode;
    public final IntercityBagSummaryActivity activity;

    public QrScanResultHandler(IntercityBagSummaryActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onActivityResult(ActivityResult resultObj) {
        switch (mode) {
            case 0: {
                // mode 0: master box scan handler
                ActivityResult activityResult = (ActivityResult) resultObj;

                IntercityBagSummaryActivity activity = this.activity;
                int flag = IntercityBagSummaryActivity.DEFAULT_FLAG3;
                Intrinsics.checkNotNullParameter(activity, "this$0");

                if (activityResult.getResultCode() == -1) {
                    Intent data = activityResult.getData();
                    // The code defaults to an empty string, so a missing intent or extra follows
                    // the blank-code path.
                    String scanned = "";

                    if (data != null) {
                        String value = data.getStringExtra("CAPTURE_QR");
                        if (value != null) {
                            scanned = value;
                        }
                    }

                    IntercityBagDetailsViewModel viewModel =
                            activity.getViewModel();

                    // isBlank also treats whitespace-only input as blank, so "  " takes the else
                    // branch.
                    if (!StringsKt.isBlank(scanned)) {
                        AssetItem target = null;

                        // The first exact match wins, so codes that differ in case or spacing do
                        // not match. For example, "b12" against a barcode "B12" yields "Master Box
                        // Id not matched".
                        for (AssetItem item : viewModel.assets) {
                            if (Intrinsics.areEqual(
                                    item.getBarcode_id(),
                                    scanned
                            )) {
                                target = item;
                                break;
                            }
                        }

                        if (target != null) {
                            // Status 2 marks a collected asset; scanning "B12" for such an asset
                            // posts "Master box #B12 already collected".
                            if (target.getStatus() != 2) {
                                // emit scanned asset
                                viewModel.scannedAsset.setValue(target);
                            } else {
                                viewModel.handoverLive.setValue(
                                        "Master box #" + scanned + " already collected"
                                );
                            }
                        } else {
                            viewModel.handoverLive.setValue(
                                    "Master Box Id not matched"
                            );
                        }
                    } else {
                        // A blank scan emits no message and only sets isLoadingLive to true.
                        viewModel.isLoadingLive.setValue(true);
                    }
                }
                return;
            }

            default: {
                // other modes: handshake scan handler
                ActivityResult result = (ActivityResult) resultObj;

                IntercityBagSummaryActivity activity = this.activity;
                int flag = IntercityBagSummaryActivity.DEFAULT_FLAG3;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(result, "result");

                if (result.getResultCode() == -1) {
                    Intent data = result.getData();
                    // As in mode 0, a missing intent or extra leaves an empty code, which is still
                    // passed on to validation.
                    String scanned = "";

                    if (data != null) {
                        String v = data.getStringExtra("CAPTURE_QR");
                        if (v != null) {
                            scanned = v;
                        }
                    }

                    // The loader is shown before the connectivity check, so it is also up when the
                    // offline error path runs.
                    activity.showLoader("Please wait...");

                    IntercityBagDetailsViewModel viewModel =
                            activity.getViewModel();
                    ArrayList<CyveRiaId> boxIds =
                            activity.getViewModel().cyveRiaIds;

                    // When AppHelpers.enabled is false the view model reports the error and no
                    // validation is launched.
                    if (!AppHelpers.enabled) {
                        viewModel.showError("Internet connection is unavailable");
                    } else {
                        // cyveRiaCount is taken from the same list handed to the coroutine, just
                        // before launch.
                        viewModel.cyveRiaCount = boxIds.size();
                        // scanned is reassigned above, so the lambda needs this final copy to
                        // capture it.
                        final String code = scanned;
                        // launch returns at once, so this callback finishes while validation runs
                        // on the IO dispatcher in the view model's scope, which is cancelled when
                        // that view model is cleared.
                        BuildersKt.launch(
                                ViewModelKt.getViewModelScope(viewModel),
                                Dispatchers.getIO(),
                                CoroutineStart.DEFAULT,
                                (scope, continuation) -> new ValidateHandshakeCoroutine(boxIds, viewModel, code).handshake(continuation)
                        );
                    }
                }
            }
        }
    }
}
