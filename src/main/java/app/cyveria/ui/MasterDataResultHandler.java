/*
 * Opens the detail screen for a tapped master data result. In bag mode it rebuilds the view
 * model's bag list and a one-entry summary from the result and starts CyveRiaBagDetailsActivity;
 * otherwise it rebuilds the shipment list and summary and starts ShipemntsInDetailActivity. Both
 * paths share the view model's summaries list and pass the result's barcode id under CAPTURE_QR.
 */
package app.cyveria.ui;

import adapters.CyveRiaAdapter;
import android.content.Context;
import android.content.Intent;

import app.model2.ScanRecord;
import com.peldevex.cc.databinding.ActivityCollectedAndHandoverBinding;
import bag.mapping.BagFactory;
import com.peldevex.cc.R;
import com.peldevex.common.models.intercity.cyveria.MasterDataDetailsResponse;
import com.peldevex.common.ui.intercity.cyveria.CollectedAndHandoverDetailsActivity;
import com.peldevex.common.ui.intercity.cyveria.CyveRiaBagDetailsActivity;
import com.peldevex.common.ui.intercity.shipment.ShipemntsInDetailActivity;
import intercity.CollectedAndHandoverViewModel;

import java.util.ArrayList;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class MasterDataResultHandler implements CyveRiaAdapter.CyveRiaClickListener {

	public final CollectedAndHandoverDetailsActivity activity;

	public MasterDataResultHandler(CollectedAndHandoverDetailsActivity collectedandhandoverdetailsactivity) {
		activity = collectedandhandoverdetailsactivity;
	}

	@Override
	public void onItemClick(MasterDataDetailsResponse.Result result) {
		CollectedAndHandoverDetailsActivity collectedandhandoverdetailsactivity = activity;
		int i = CollectedAndHandoverDetailsActivity.DEFAULT_VALUE;
		// areEqual treats a null isBagMode as not TRUE, so null takes the shipment path.
		if (Intrinsics.areEqual(collectedandhandoverdetailsactivity.getViewModel().isBagMode, Boolean.TRUE)) {
			CollectedAndHandoverViewModel collectedandhandoverviewmodel = activity.getViewModel();
			Objects.requireNonNull(collectedandhandoverviewmodel);
			// Both lists are cleared first so they hold only this result's items, not those from
			// an earlier tap.
			collectedandhandoverviewmodel.bags.clear();
			collectedandhandoverviewmodel.summaries.clear();
			Iterable resultBags = result.getBags();
			// A null bag list leaves the view model's list empty, giving a summary count of "0".
			if (resultBags != null) {
				for (MasterDataDetailsResponse.Result.Bag bag : (Iterable<MasterDataDetailsResponse.Result.Bag>) resultBags) {
					collectedandhandoverviewmodel.bags.add(BagFactory.fromMasterDataBag(bag));
				}
			}
			ArrayList<ScanRecord> arraylist = collectedandhandoverviewmodel.summaries;
			String s = String.valueOf(collectedandhandoverviewmodel.bags.size());
			// Example: a result with 3 bags gives one summary record ("3", "Bags") coloured
			// R.color.blue.
			arraylist.add(new ScanRecord(s, "Bags", R.color.blue));
			CollectedAndHandoverDetailsActivity collectedandhandoverdetailsactivity1 = activity;
			String scanId = String.valueOf(result.getBarcodeId());
			Objects.requireNonNull(collectedandhandoverdetailsactivity1);
			// Throws if the activity's binding has not been set; the binding's root view supplies
			// the context for the intent.
			ActivityCollectedAndHandoverBinding listitembinding = collectedandhandoverdetailsactivity1.binding;
			if (listitembinding == null) {
				Intrinsics.throwUninitializedPropertyAccessException("binding");
				throw null;
			}
			Context context = listitembinding.root.getContext();
			Intent intent = new Intent(context, CyveRiaBagDetailsActivity.class);
			intent.putExtra("BAGS", collectedandhandoverdetailsactivity1.getViewModel().bags);
			intent.putExtra("SUMMERY", collectedandhandoverdetailsactivity1.getViewModel().summaries);
			intent.putExtra("SHOW_BUTTON", false);
			intent.putExtra("CAPTURE_QR", scanId);
			// Extra "1" is 1 (the master box screen) on this bag path and false on the shipment path.
			intent.putExtra("1", 1);
			// Started with startActivity, so no result comes back to this handler.
			collectedandhandoverdetailsactivity1.startActivity(intent);
		} else {
			CollectedAndHandoverViewModel collectedandhandoverviewmodel = activity.getViewModel();
			Objects.requireNonNull(collectedandhandoverviewmodel);
			collectedandhandoverviewmodel.shipments.clear();
			collectedandhandoverviewmodel.summaries.clear();
			Iterable resultShipments = result.getShipments();
			if (resultShipments != null) {
				for (MasterDataDetailsResponse.Result.Shipments shipments : (Iterable<MasterDataDetailsResponse.Result.Shipments>) resultShipments) {
					ArrayList<MasterDataDetailsResponse.Result.Shipments> arraylist2 = collectedandhandoverviewmodel.shipments;
					// A null shipment entry throws here. Each shipment is rebuilt field by field
					// into a new Shipments object whose constructor takes barcode id, id, samples,
					// samples count, status and image in that order, which differs from the order
					// the getters are read.
					Intrinsics.checkNotNullParameter(shipments, "b");
					String s1 = shipments.getBarcodeId();
					ArrayList<MasterDataDetailsResponse.Result.Samples> arraylist3 = shipments.getSamples();
					String s2 = shipments.getStatus();
					String s3 = shipments.getId();
					Integer integer = shipments.getSamplesCount();
					String s4 = shipments.getImage();
					arraylist2.add(new MasterDataDetailsResponse.Result.Shipments(s1, s3, arraylist3, integer, s2, s4));
				}
			}
			ArrayList<ScanRecord> arraylist = collectedandhandoverviewmodel.summaries;
			String s = String.valueOf(collectedandhandoverviewmodel.shipments.size());
			// The shipment summary is a single record holding the shipment count, for example
			// ("2", "Shipments") for two shipments.
			arraylist.add(new ScanRecord(s, "Shipments", R.color.blue));
			CollectedAndHandoverDetailsActivity collectedandhandoverdetailsactivity1 = activity;
			String scanId = String.valueOf(result.getBarcodeId());
			Objects.requireNonNull(collectedandhandoverdetailsactivity1);
			ActivityCollectedAndHandoverBinding listitembinding = collectedandhandoverdetailsactivity1.binding;
			if (listitembinding == null) {
				Intrinsics.throwUninitializedPropertyAccessException("binding");
				throw null;
			}
			Context context = listitembinding.root.getContext();
			Intent intentHelper = new Intent(context, ShipemntsInDetailActivity.class);
			// Unlike the bag path, only the shipment list goes into the intent; the summary built
			// above is not sent.
			intentHelper.putExtra("SHIPMENTS_DATA", collectedandhandoverdetailsactivity1.getViewModel().shipments);
			intentHelper.putExtra("CAPTURE_QR", scanId);
			intentHelper.putExtra("1", false);
			collectedandhandoverdetailsactivity1.startActivity(intentHelper);
		}
	}
}
