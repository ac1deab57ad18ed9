package app.ui.listeners;

import android.view.View;

import androidx.lifecycle.Observer;

import adapters.AssetAdapter;
import app.ui.binding.FeActivityBinding;
import app.dialogs.DialogUtils;
import kotlin.jvm.internal.Intrinsics;

import com.peldevex.cc.dashboard.ui.HandoverFeBoxListActivity;
import com.peldevex.common.repo.api.response.assests.AssestsResponse;
import com.peldevex.common.repo.api.response.assests.AssetItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Type 0 receives an asset response and switches between the empty state and the list state. Any
 * other type receives a message string, dismisses the loader and shows a warning dialog whose Ok
 * runs HandoverFinishAction.
 */
public final class BoxListObserver implements Observer {

    public final int type;
    public final HandoverFeBoxListActivity activity;

    public BoxListObserver(HandoverFeBoxListActivity activity, int i) {
        this.type = i;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        int i = this.type;
        HandoverFeBoxListActivity boxListActivity = this.activity;
        switch (i) {
            case 0:
                AssestsResponse assestsResponse = (AssestsResponse) obj;
                int i2 = HandoverFeBoxListActivity.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(boxListActivity, "this$0");
                // getResult is used without a null check. A null result would throw here.
                if (assestsResponse.getResult().isEmpty()) {
                    // The binding is read again before every use, and each read throws if it was
                    // never assigned.
                    FeActivityBinding binding = boxListActivity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // For an empty result, the text "No Master boxes found" is shown and the list,
                    // the handshake button, the scan button and the pickups summary are all
                    // hidden. The method returns before the adapter is touched, so it keeps its
                    // previous items.
                    binding.noBagsText.setText("No Master boxes found");
                    FeActivityBinding binding2 = boxListActivity.binding;
                    if (binding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    View tvNoBags = binding2.noBagsText;
                    Intrinsics.checkNotNullExpressionValue(tvNoBags, "binding.tvNoBags");
                    tvNoBags.setVisibility(0);
                    FeActivityBinding binding3 = boxListActivity.binding;
                    if (binding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    View rvForFeActivity = binding3.feList;
                    Intrinsics.checkNotNullExpressionValue(rvForFeActivity, "binding.rvForFeActivity");
                    rvForFeActivity.setVisibility(8);
                    FeActivityBinding binding4 = boxListActivity.binding;
                    if (binding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    View btnHandshake = binding4.handshakeButton;
                    Intrinsics.checkNotNullExpressionValue(btnHandshake, "binding.btnHandshake");
                    btnHandshake.setVisibility(8);
                    FeActivityBinding binding5 = boxListActivity.binding;
                    if (binding5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    View btnScanBag = binding5.scanBagButton;
                    Intrinsics.checkNotNullExpressionValue(btnScanBag, "binding.btnScanBag");
                    btnScanBag.setVisibility(8);
                    FeActivityBinding binding6 = boxListActivity.binding;
                    if (binding6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    View tvPickupsSummary = binding6.tvPickupsSummary;
                    Intrinsics.checkNotNullExpressionValue(tvPickupsSummary, "binding.tvPickupsSummary");
                    tvPickupsSummary.setVisibility(8);
                    return;
                }
                // For a non-empty result, each of those views is shown again and the no-data text
                // is hidden.
                FeActivityBinding binding7 = boxListActivity.binding;
                if (binding7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View tvPickupsSummary22 = binding7.tvPickupsSummary;
                Intrinsics.checkNotNullExpressionValue(tvPickupsSummary22, "binding.tvPickupsSummary");
                tvPickupsSummary22.setVisibility(0);
                FeActivityBinding binding8 = boxListActivity.binding;
                if (binding8 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View btnHandshake3 = binding8.handshakeButton;
                // The handshake and scan buttons are also made clickable, focusable and fully
                // opaque, so a disabled look they may have had is undone.
                btnHandshake3.setClickable(true);
                btnHandshake3.setFocusable(true);
                btnHandshake3.setAlpha(1.0f);
                btnHandshake3.setVisibility(0);
                FeActivityBinding binding9 = boxListActivity.binding;
                if (binding9 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View btnScanBox = binding9.scanBagButton;
                btnScanBox.setClickable(true);
                btnScanBox.setFocusable(true);
                btnScanBox.setAlpha(1.0f);
                btnScanBox.setVisibility(0);
                FeActivityBinding binding10 = boxListActivity.binding;
                if (binding10 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View tvNoBags2 = binding10.noBagsText;
                Intrinsics.checkNotNullExpressionValue(tvNoBags2, "binding.tvNoBags");
                tvNoBags2.setVisibility(8);
                FeActivityBinding binding11 = boxListActivity.binding;
                if (binding11 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View rvForFeActivity2 = binding11.feList;
                Intrinsics.checkNotNullExpressionValue(rvForFeActivity2, "binding.rvForFeActivity");
                rvForFeActivity2.setVisibility(0);
                AssetAdapter assetAdapter = boxListActivity.cyveRiaAdapter;
                if (assetAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("boxListAdapter");
                    throw null;
                }
                List<AssetItem> result = assestsResponse.getResult();
                Intrinsics.checkNotNullParameter(result, "list");
                // The adapter's items are replaced in place, cleared and then refilled. If its
                // item list is null, nothing is copied, but d() is still called.
                ArrayList<AssetItem> items = assetAdapter.items;
                if (items != null) {
                    items.clear();
                    items.addAll(result);
                }
                assetAdapter.notifyDataSetChanged();
                return;

            default:
                String message = (String) obj;
                int i3 = HandoverFeBoxListActivity.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(boxListActivity, "this$0");
                boxListActivity.dismissLoader();
                // The loader is dismissed before the dialog appears, so the dialog is never shown
                // behind it.
                DialogUtils.createCustomDialog(boxListActivity, "Warning", message, new View[0], false, true, "Ok", new HandoverFinishAction(boxListActivity), null, null, null, null).show();
                return;
        }
    }
}
