/*
 * Opens the bag details screen for one CyveRia history entry. It refills the history view model's
 * bag and summary lists from the entry, then starts the details screen with those lists, the
 * entry's barcode id and fixed flags. The two lists live in the view model and are reused by every
 * call, so each call clears them before filling, and the intent reads the same lists back.
 */
package app.ui.listeners;

import android.content.Context;
import android.content.Intent;

import com.peldevex.cc.R;
import com.peldevex.cc.dashboard.ui.HistoryCyveRiaActivity;
import com.peldevex.common.models.intercity.cyveria.HistoryMasterboxresponse;
import com.peldevex.common.ui.intercity.cyveria.CyveRiaBagDetailsActivity;

import java.util.List;
import java.util.Objects;

import app.cyveria.coroutines.CyveRiaBagDetailsViewModel;
import app.model2.ScanRecord;
import bag.mapping.BagFactory;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class HistoryCyveRiaBagsAction extends Lambda implements Function1 {
    public final HistoryCyveRiaActivity activity;

    @Override
    public final Object invoke(Object obj) {
        HistoryMasterboxresponse.HistoryResponse.CyveRiaData cyveRiaData = (HistoryMasterboxresponse.HistoryResponse.CyveRiaData) obj;
        // A null entry throws here, before the view model's lists are touched.
        Intrinsics.checkNotNullParameter(cyveRiaData, "cyveRiaData");
        HistoryCyveRiaActivity historyCyveRiaActivity = this.activity;
        int i = HistoryCyveRiaActivity.REQUEST_CODE;
        CyveRiaBagDetailsViewModel viewModel = historyCyveRiaActivity.getViewModel();
        Objects.requireNonNull(viewModel);
        // Both lists are cleared first, so bags from a previously opened entry never mix into this
        // one.
        viewModel.bags.clear();
        viewModel.summary.clear();
        List<HistoryMasterboxresponse.HistoryResponse.CyveRiaData.Bag> bags = cyveRiaData.getBags();
        // A null bag list skips the loop, leaving no bags and a summary of "0" Bags.
        if (bags != null) {
            for (HistoryMasterboxresponse.HistoryResponse.CyveRiaData.Bag bag : bags) {
                viewModel.bags.add(BagFactory.fromHistoryBag(bag));
            }
        }
        // The summary holds a single record, the bag count as text. For example, three converted
        // bags give "3" labelled Bags in blue.
        viewModel.summary.add(new ScanRecord(String.valueOf(viewModel.bags.size()), "Bags", R.color.blue));
        // String.valueOf turns a null barcode id into the text "null" rather than a missing extra.
        String barcodeUrl = String.valueOf(cyveRiaData.getBarcodeId());
        Context context = this.activity.getBinding().root.getContext();
        Intent intent = new Intent(context, CyveRiaBagDetailsActivity.class);
        // The extra keys "BAGS", "SUMMERY", "SHOW_BUTTON", "CAPTURE_QR" and "1" (screen 1, the master
        // box flow) must keep these exact spellings for the details screen to match them.
        intent.putExtra("BAGS", this.activity.getViewModel().bags);
        intent.putExtra("SUMMERY", this.activity.getViewModel().summary);
        intent.putExtra("SHOW_BUTTON", false);
        intent.putExtra("CAPTURE_QR", barcodeUrl);
        intent.putExtra("1", 1);
        activity.startActivity(intent);
        return Unit.INSTANCE;
    }

    public HistoryCyveRiaBagsAction(HistoryCyveRiaActivity historyCyveRiaActivity) {
        super(1);
        this.activity = historyCyveRiaActivity;
    }
}
