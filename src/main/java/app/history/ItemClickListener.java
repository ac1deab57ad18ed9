/*
 * Dispatches a tap to one of nine handlers picked by kind, each casting the two captured objects
 * to the types that handler expects. Kinds 0, 3, 4, 6 and 7 forward an item to an adapter's or
 * listener's callback, and kind 1 resets a search header. Kind 2 starts the intercity flow or a
 * handshake scan from a bottom sheet, and any other kind toggles a sample section. Objects that
 * don't match the kind fail with a ClassCastException only when the view is tapped.
 */
package app.history;

import android.content.Intent;
import android.view.View;

import adapters.AssetAdapter;
import adapters.BagListAdapter;
import app.bags.adapter.BagAdapter;
import app.bags.callbacks.OtherSampleAdapter;
import app.main.ViewBottomSheetFragment;
import app.ui.binding.ItemRowBinding;
import app.ui.binding.SampleSectionBinding;
import app.ui.binding.SearchHeaderBinding;

import com.peldevex.cc.dashboard.ui.CcHistoryActivity;
import com.peldevex.cc.dashboard.ui.CcHomeActivity;
import com.peldevex.common.models.intercity.cyveria.HistoryMasterboxresponse;
import com.peldevex.common.models.intercity.cyveria.MasterDataDetailsResponse;
import com.peldevex.common.modules.bags.models.Bag;
import com.peldevex.common.modules.bags.ui.OtherSample;
import com.peldevex.common.modules.bags.ui.VerifySamplesActivity;
import com.peldevex.common.repo.api.response.assests.AssetItem;
import com.peldevex.common.ui.intercity.cyveria.IntercityBagSummaryActivity;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import shipmentlist.ShipmentListAdapter;

/**
 * Shared click listener; {@code kind} selects which captured pair of objects is handled.
 */
public final class ItemClickListener implements View.OnClickListener {
    /**
     * 0 to 7 pick a case; any other value takes the default branch.
     */
    public final int kind;
    /**
     * Usually the owner whose callback runs, but kind 5 stores the shipment here and the adapter
     * in item.
     */
    public final Object target;
    public final Object item;

    /**
     * Argument order is target, item, kind, unlike the field order.
     */
    public ItemClickListener(Object obj, Object obj2, int i10) {
        this.kind = i10;
        this.target = obj;
        this.item = obj2;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                CyveRiaHistoryAdapter adapter = (CyveRiaHistoryAdapter) this.target;
                HistoryMasterboxresponse.HistoryResponse.CyveRiaData cyveRiaData = (HistoryMasterboxresponse.HistoryResponse.CyveRiaData) this.item;
                // The adapter's onItemClick is looked up on each tap, not when the listener is
                // built.
                adapter.onItemClick.invoke(cyveRiaData);
                return;
            }
            case 1: {
                CcHistoryActivity activity = (CcHistoryActivity) this.target;
                SearchHeaderBinding header = (SearchHeaderBinding) this.item;
                // Hides the empty-state text and every header control except the search view,
                // whose hint becomes "Search".
                View tvNoData = activity.getBinding().tvNoData;
                tvNoData.setVisibility(View.GONE);
                header.searchView.setQueryHint("Search");
                View tvTitleTxt = header.tvTitleTxt;
                tvTitleTxt.setVisibility(View.GONE);
                View tvSubtitleTxt = header.tvSubtitleTxt;
                tvSubtitleTxt.setVisibility(View.GONE);
                View btnAction = header.btnAction;
                btnAction.setVisibility(View.GONE);
                View btnFilter = header.btnFilter;
                btnFilter.setVisibility(View.GONE);
                return;
            }
            case 2: {
                CcHomeActivity activity = (CcHomeActivity) this.target;
                ViewBottomSheetFragment sheet = (ViewBottomSheetFragment) this.item;
                // With the socket already started the bag summary opens with INTERCITY_FLAG and
                // FROM_CC set; otherwise the handshake scan is launched instead.
                if (activity.isSocketStarted) {
                    Intent intent = new Intent(activity, IntercityBagSummaryActivity.class);
                    intent.putExtra("INTERCITY_FLAG", true);
                    intent.putExtra("FROM_CC", true);
                    activity.startActivity(intent);
                } else {
                    activity.launchFeHandshakeScan();
                }
                // The sheet is dismissed on both paths.
                sheet.dismiss();
                return;
            }
            case 3: {
                AssetAdapter.AssetClickListener listener = (AssetAdapter.AssetClickListener) this.target;
                AssetItem assetItem = (AssetItem) this.item;
                listener.onItemClick(assetItem);
                return;
            }
            case 4: {
                BagListAdapter adapter = (BagListAdapter) this.target;
                Bag bag = (Bag) this.item;
                // bagClickListener is used without a null check, so it must be set before rows are
                // tapped.
                adapter.bagClickListener.onBagClick(bag);
                return;
            }
            case 5: {
                MasterDataDetailsResponse.Result.Shipments shipment = (MasterDataDetailsResponse.Result.Shipments) this.target;
                ShipmentListAdapter adapter = (ShipmentListAdapter) this.item;
                ArrayList<MasterDataDetailsResponse.Result.Samples> samples = shipment.getSamples();
                String barcode = null;
                if (!(samples instanceof ArrayList)) {
                    samples = null;
                }
                String barcodeId = shipment.getBarcodeId();
                if (barcodeId != null) {
                    barcode = barcodeId;
                }
                // A null listener makes the tap a no-op.
                ShipmentListAdapter.ShipmentClickListener onShipmentClick = adapter.getListener();
                if (onShipmentClick != null) {
                    onShipmentClick.onShipmentClick(shipment);
                }
                return;
            }
            case 6: {
                BagAdapter.OnBagClickListener listener = (BagAdapter.OnBagClickListener) this.target;
                Bag bag = (Bag) this.item;
                listener.onItemClicked(bag);
                return;
            }
            case 7: {
                OtherSampleAdapter adapter = (OtherSampleAdapter) this.target;
                OtherSample sample = (OtherSample) this.item;
                Function1 onSampleClick = adapter.itemClickListener;
                if (onSampleClick != null) {
                    // Only the sample's id is passed on, and nothing happens when no listener is
                    // set.
                    onSampleClick.invoke(sample.getId());
                }
                return;
            }
            default:
                // Kinds outside 0 to 7 land here; the null checks throw if either captured object
                // is null.
                VerifySamplesActivity binding = (VerifySamplesActivity) this.target;
                ItemRowBinding this_apply = (ItemRowBinding) this.item;
                int i = VerifySamplesActivity.REQUEST_CODE_DEFAULT;
                Intrinsics.checkNotNullParameter(binding, "this$0");
                Intrinsics.checkNotNullParameter(this_apply, "$this_apply");
                SampleSectionBinding othersSummaryLayout = (SampleSectionBinding) this_apply.othersSummaryLayout;
                Intrinsics.checkNotNullExpressionValue(othersSummaryLayout, "othersSummaryLayout");
                // The cast assumes othersSummaryLayout holds a SampleSectionBinding.
                binding.toggleSampleSection(othersSummaryLayout);
                return;
        }
    }
}
