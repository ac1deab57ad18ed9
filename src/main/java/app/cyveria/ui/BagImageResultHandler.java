/*
 * Handles the result returned to the bag summary activity by a launched screen, with the branch
 * fixed by the mode given at construction. In mode 0 an OK result becomes a pending-sync image
 * record in the view model, every asset whose barcode equals the returned QR code gets status 2,
 * and the adapter is refilled from the view model's asset list. The live flags are then set, and
 * handover is marked when no asset lacks status 2, or when the list is empty after the first load.
 * Any other mode closes the activity with a cancelled result when the result is OK.
 */
package app.cyveria.ui;

import android.app.Activity;
import android.content.Intent;

import com.peldevex.common.models.SyncState;
import com.peldevex.common.models.intercity.cyveria.CyveRiaImageList;
import com.peldevex.common.modules.bags.models.Document;
import com.peldevex.common.repo.api.response.assests.AssetItem;
import com.peldevex.common.ui.intercity.cyveria.IntercityBagSummaryActivity;

import java.util.ArrayList;
import java.util.Iterator;

import adapters.AssetStatusAdapter;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import kotlin.jvm.internal.Intrinsics;
import intercity.bag.IntercityBagDetailsViewModel;

/**
 * Callback for an activity-result launcher; mode 0 runs the capture branch and every other value
 * runs the finish branch.
 */
public final class BagImageResultHandler implements ActivityResultCallback<ActivityResult> {

    public final int mode;
    public final IntercityBagSummaryActivity activity;

    public BagImageResultHandler(IntercityBagSummaryActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        switch (mode) {
            case 0: {
                ActivityResult activityResult = (ActivityResult) result;

                IntercityBagSummaryActivity activity = this.activity;
                int flag = IntercityBagSummaryActivity.DEFAULT_FLAG3;
                Intrinsics.checkNotNullParameter(activity, "this$0");

                // -1 is Activity.RESULT_OK, so a cancelled capture leaves the view model and the
                // adapter untouched.
                if (activityResult.getResultCode() != -1) {
                    // not OK, ignore
                    return;
                }

                // url stays null when the result has no intent or the extra is missing, and the
                // Document is still built with it.
                String url = null;
                Intent data = activityResult.getData();
                if (data != null) {
                    url = data.getStringExtra("BAG_IMG_URL");
                }

                Document doc = new Document(
                        url,
                        null,
                        null
                );

                // The QR code is read from the same intent; it is null when the intent or the
                // extra is missing.
                Intent data2 = activityResult.getData();
                String code = null;
                if (data2 != null) {
                    code = data2.getStringExtra("CAPTURE_QR");
                }

                // Each OK result appends a new record marked SYNC_PENDING, with no check for an
                // earlier record holding the same code.
                activity.getViewModel().captureImages.add(
                        new CyveRiaImageList(code, doc, SyncState.SYNC_PENDING)
                );

                // Mark any asset with same barcode as collected (status = 2)
                ArrayList<AssetItem> assets = activity.getViewModel().assets;
                // Every matching asset is updated, not only the first; areEqual also matches a
                // null code to an asset whose barcode is null.
                Iterator<AssetItem> it = assets.iterator();
                while (it.hasNext()) {
                    AssetItem item = it.next();
                    if (Intrinsics.areEqual(code, item.getBarcode_id())) {
                        item.setStatus(2);
                    }
                }

                // The items were changed in place, so this puts the same list object back.
                activity.getViewModel().assets = assets;

                AssetStatusAdapter adapter = activity.adapter;
                if (adapter != null) {
                    ArrayList<AssetItem> assetsList =
                            activity.getViewModel().assets;
                    // The adapter keeps its own list, so it is cleared and refilled from the view
                    // model's list and then fully redrawn.
                    ArrayList<AssetItem> items = adapter.items;
                    items.clear();
                    items.addAll(assetsList);
                    adapter.notifyDataSetChanged();
                } else {
                    // This call throws, so an adapter that was never assigned ends the callback
                    // before any live flag changes.
                    Intrinsics.throwUninitializedPropertyAccessException(
                            "boxListAdapter"
                    );
                    throw null;
                }

                IntercityBagDetailsViewModel viewModel =
                        activity.getViewModel();
                ArrayList<AssetItem> currentAssets = viewModel.assets;

                // An empty list on first load clears both flags and returns; an empty list after
                // that falls through to the handover block.
                if (!currentAssets.isEmpty()) {
                    // check if any asset is already collected
                    AssetItem firstCompleted = null;
                    Iterator<AssetItem> it2 = currentAssets.iterator();
                    while (it2.hasNext()) {
                        AssetItem item = it2.next();
                        if (item.getStatus() == 2) { // collected
                            firstCompleted = item;
                            break;
                        }
                    }

                    // Example: statuses [2, 1] set errorLive true and successLive false here, and
                    // the next loop then finds the status-1 asset and returns.
                    if (firstCompleted != null) {
                        // at least one item collected
                        viewModel.errorLive.setValue(true);
                        viewModel.successLive.setValue(false);
                    }

                    // now check if there is still any asset NOT completed
                    AssetItem pendingAny = null;
                    Iterator<AssetItem> it3 = currentAssets.iterator();
                    while (it3.hasNext()) {
                        AssetItem item = it3.next();
                        if (item.getStatus() != 2) {
                            pendingAny = item;
                            break;
                        }
                    }

                    // Returning here keeps isHandover unset while any asset is outstanding; with
                    // statuses [2, 2] neither loop finds a pending asset, so control falls
                    // through.
                    if (pendingAny != null) {
                        // not all completed → just return
                        return;
                    }
                } else if (viewModel.isFirstLoad) {
                    // empty asset list
                    viewModel.successLive.setValue(false);
                    viewModel.errorLive.setValue(false);
                    return;
                }

                // All assets collected → mark handover
                viewModel.isHandover = true;
                // Success is set and error cleared together, and updateTitle is called only after
                // isHandover has been set.
                viewModel.successLive.setValue(true);
                viewModel.errorLive.setValue(false);
                viewModel.updateTitle();
                return;
            }

            default: {
                // other modes: finish with RESULT_CANCELED on an OK result
                Activity activity = this.activity;
                ActivityResult activityResult = (ActivityResult) result;

                int flag = IntercityBagSummaryActivity.DEFAULT_FLAG3;
                Intrinsics.checkNotNullParameter(activity, "this$0");

                // On RESULT_OK the activity passes 0, Activity.RESULT_CANCELED, back to its caller
                // and finishes; any other code leaves it open.
                if (activityResult.getResultCode() == -1) {
                    activity.setResult(0);
                    activity.finish();
                }
            }
        }
    }
}
