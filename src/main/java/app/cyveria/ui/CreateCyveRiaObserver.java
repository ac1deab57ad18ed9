/*
 * Reacts to view model values for the create screen: it opens bag details for a chosen bag, shows
 * messages, rebuilds the bag list after new bags arrive, warns before continuing with a partial
 * scan, sets the done button text, and starts the master box scan. Each instance serves one kind,
 * and every branch works on the shared activity, its binding, bag list adapter or view model. The
 * list branch keeps the view model's scan buffer and full bag list in step with the adapter and
 * ends each update by clearing the adapter's loading state.
 */
package app.cyveria.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.lifecycle.Observer;

import app.core.VisitSession;
import app.dialogs.DialogUtils;
import app.ui.binding.FeActivityBinding;
import adapters.BagListAdapter;
import com.peldevex.common.modules.bags.models.Bag;
import com.peldevex.common.modules.bags.ui.BagDetailsActivity;
import com.peldevex.common.modules.handOver.ui.ScanQrOrBarcodeActivity;
import com.peldevex.common.ui.BaseActivity;
import com.peldevex.common.ui.intercity.cyveria.CreateCyveRiaActivity;
import kotlin.Pair;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

/**
 * kind picks the branch, and each branch casts obj to its own type (Bag, String, ArrayList,
 * Pair), so each observer must be registered with the kind matching its source.
 */
public final class CreateCyveRiaObserver implements Observer {

	/**
	 * Values 0 to 4 select a branch; any other value falls to the master box scan branch.
	 */
	public final int kind;

	public final CreateCyveRiaActivity activity;

	public CreateCyveRiaObserver(CreateCyveRiaActivity createmasterboxactivity, int i) {
		kind = i;
		activity = createmasterboxactivity;
	}

	@Override
	public final void onChanged(Object obj) {
		switch (kind) {

		// SCAN BAG QR
		case 0: {
			CreateCyveRiaActivity createmasterboxactivity = activity;
			Bag bag = (Bag) obj;
			int flag2 = CreateCyveRiaActivity.DEFAULT_FLAG2;
			Intrinsics.checkNotNullParameter(createmasterboxactivity, "this$0");
			// Opens the details screen for the bag with IS_EDIT_MODE false, and its result returns
			// through shipmentLauncher.
			Intent intent = new Intent(createmasterboxactivity, BagDetailsActivity.class);
			intent.putExtra("IS_EDIT_MODE", false);
			intent.putExtra("BAG", bag);
			createmasterboxactivity.shipmentLauncher.launch(intent);
			return;
		}

		case 1: {
			BaseActivity baseactivity = activity;
			String message = (String) obj;
			int flag2 = CreateCyveRiaActivity.DEFAULT_FLAG2;
			Intrinsics.checkNotNullParameter(baseactivity, "this$0");
			// The loader is dismissed before the message is shown, so a message also ends any
			// progress display.
			baseactivity.dismissLoader();
			Intrinsics.checkNotNullExpressionValue(message, "it");
			baseactivity.showMessageOnUiThread(message);
			return;
		}

		// SET BAGS ON UI
		case 2: {
			CreateCyveRiaActivity createmasterboxactivity = activity;
			Collection newList = (ArrayList) obj;
			int flag2 = CreateCyveRiaActivity.DEFAULT_FLAG2;
			Intrinsics.checkNotNullParameter(createmasterboxactivity, "this$0");
			Intrinsics.checkNotNullExpressionValue(newList, "newList");
			// flag is true when at least one bag arrived; 0 and 8 are View.VISIBLE and View.GONE,
			// so an empty list hides the summary, scan, list and done views and shows the no-bags
			// text.
			boolean flag = !newList.isEmpty();
			FeActivityBinding feactivitybinding = createmasterboxactivity.binding;
			if (feactivitybinding == null) {
				Intrinsics.throwUninitializedPropertyAccessException("binding");
				throw null;
			}
			View pickupsSummary = feactivitybinding.pickupsSummaryText;
			Intrinsics.checkNotNullExpressionValue(pickupsSummary, "tvPickupsSummary");
			pickupsSummary.setVisibility(flag ? 0 : 8);
			View scanbagBtn = feactivitybinding.scanBagButton;
			Intrinsics.checkNotNullExpressionValue(scanbagBtn, "btnScanBag");
			scanbagBtn.setVisibility(flag ? 0 : 8);
			View nobagText = feactivitybinding.noBagsText;
			Intrinsics.checkNotNullExpressionValue(nobagText, "tvNoBags");
			nobagText.setVisibility(!flag ? 0 : 8);
			View feActitivyList = feactivitybinding.feList;
			Intrinsics.checkNotNullExpressionValue(feActitivyList, "rvForFeActivity");
			feActitivyList.setVisibility(flag ? 0 : 8);
			View doneButton = feactivitybinding.doneButton;
			Intrinsics.checkNotNullExpressionValue(doneButton, "btnDone");
			doneButton.setVisibility(flag ? 0 : 8);

			// A total count of zero overrides the toggles above and forces the empty state,
			// whatever newList held.
			if (createmasterboxactivity.getViewModel().getTotalCount() == 0) {
				View noBags = feactivitybinding.noBagsText;
				Intrinsics.checkNotNullExpressionValue(noBags, "tvNoBags");
				noBags.setVisibility(0);
				View bagList = feactivitybinding.feList;
				Intrinsics.checkNotNullExpressionValue(bagList, "rvForFeActivity");
				bagList.setVisibility(8);
			} else {
				// While a scan is in progress the new bags are appended after dropping the
				// buffer's last entry; otherwise the buffer is replaced outright.
				if (createmasterboxactivity.getViewModel().getScanInProgress()) {
					Iterator<Bag> iterator = createmasterboxactivity.getViewModel().getScanBuffer().iterator();
					Bag collectedBag;
					// Finds the first buffered bag with status 1, leaving collectedBag null when
					// none has it; for example a buffer with statuses [0, 1] stops at the second
					// bag.
					do {
						if (!iterator.hasNext()) {
							collectedBag = null;
							break;
						}
						collectedBag = iterator.next();
					} while (collectedBag.getStatus() != 1);

					if (collectedBag != null) {
						createmasterboxactivity.getViewModel().getLoading().setValue(Boolean.FALSE);
						createmasterboxactivity.getViewModel().getScanEnabled().setValue(Boolean.TRUE);
					}
					// remove(size - 1) needs a non-empty buffer here, since it throws on an empty
					// list.
					createmasterboxactivity.getViewModel().getScanBuffer().remove(createmasterboxactivity.getViewModel().getScanBuffer().size() - 1);
					createmasterboxactivity.getViewModel().getScanBuffer().addAll(newList);
				} else {
					createmasterboxactivity.getViewModel().getScanBuffer().clear();
					createmasterboxactivity.getViewModel().getScanBuffer().addAll(newList);
					View noBags = feactivitybinding.noBagsText;
					Intrinsics.checkNotNullExpressionValue(noBags, "tvNoBags");
					noBags.setVisibility(8);
					View bagList = feactivitybinding.feList;
					Intrinsics.checkNotNullExpressionValue(bagList, "rvForFeActivity");
					bagList.setVisibility(0);
				}
				ArrayList<Bag> scannedBags = createmasterboxactivity.getViewModel().getScanBuffer();
				// Collects every buffered bag whose status is 1, the value this code treats as
				// collected.
				ArrayList collectedBags = new ArrayList<>();
				for (Bag scanned : scannedBags) {
					if (scanned.getStatus() == 1) {
						collectedBags.add(scanned);
					}
				}
				// Marks every bag that was already collected in the scan list
				for (Bag bag : createmasterboxactivity.getViewModel().getAllBags()) {
					// Bags are matched by bag id with areEqual, which also matches two null ids; a
					// match only ever raises status to 1 and never clears it. Example: a collected
					// buffer bag with id X sets status 1 on the bag with id X in the full list.
					ArrayList matches = new ArrayList<>();
					for (Object candidate : collectedBags) {
						if (Intrinsics.areEqual(((Bag) candidate).getBagId(), bag.getBagId())) {
							matches.add(candidate);
						}
					}
					if (!matches.isEmpty()) {
						bag.setStatus(1);
					}
				}
				BagListAdapter baglistadapter = createmasterboxactivity.bagListAdapter;
				if (baglistadapter == null) {
					Intrinsics.throwUninitializedPropertyAccessException("bagListAdapter");
					throw null;
				}
				ArrayList<Bag> allBags = createmasterboxactivity.getViewModel().getAllBags();
				Intrinsics.checkNotNullParameter(allBags, "list");
				List<Bag> adapterBags = baglistadapter.getBags();
				// The adapter's list is refilled in place from getAllBags; if the adapter has no
				// list nothing is copied, but notifyDataSetChanged still runs.
				if (adapterBags != null) {
					adapterBags.clear();
					adapterBags.addAll(allBags);
				}
				baglistadapter.notifyDataSetChanged();
				// Clearing scanInProgress here makes the next update take the replace path unless
				// something sets it again.
				createmasterboxactivity.getViewModel().setScanInProgress(false);
			}

			BagListAdapter adapter = createmasterboxactivity.bagListAdapter;
			if (adapter == null) {
				Intrinsics.throwUninitializedPropertyAccessException("bagListAdapter");
				throw null;
			}
			// Runs on both the empty and the non-empty path, so the adapter leaves its loading
			// state after every list update.
			adapter.setLoading(false);
			return;
		}

		// SHOW WARNING DIALOG
		case 3: {
			CreateCyveRiaActivity createmasterboxactivity = activity;
			// The pair holds (total, scanned): for (5, 3) the text reads "3 bag(s) were scanned
			// out of 5 bag(s). Do you want to continue?"
			Pair counts = (Pair) obj;
			int flag2 = CreateCyveRiaActivity.DEFAULT_FLAG2;
			Intrinsics.checkNotNullParameter(createmasterboxactivity, "this$0");
			// Continue runs ProceedAction for this activity; Cancel runs the shared NoOpAction.
			DialogUtils.createCustomDialog(createmasterboxactivity, "Warning",
					((Number) counts.getSecond()).intValue() + " bag(s) were scanned out of " + ((Number) counts.getFirst()).intValue()
					+ " bag(s). Do you want to continue?", new View[0], false, Boolean.TRUE, "Continue",
					new ProceedAction(createmasterboxactivity), "Cancel", NoOpAction.INSTANCE, null, null).show();
			return;
		}

		case 4: {
			CreateCyveRiaActivity createmasterboxactivity = activity;
			// The observed string becomes the done button label as given.
			String text = (String) obj;
			int flag2 = CreateCyveRiaActivity.DEFAULT_FLAG2;
			Intrinsics.checkNotNullParameter(createmasterboxactivity, "this$0");
			FeActivityBinding feactivitybinding = createmasterboxactivity.binding;
			if (feactivitybinding == null) {
				Intrinsics.throwUninitializedPropertyAccessException("binding");
				throw null;
			}
			feactivitybinding.doneButton.setText(text);
			return;
		}

		// DEFAULT OR INTENT ACTION ONCLICK
		default: {
			CreateCyveRiaActivity createmasterboxactivity = activity;
			String value = (String) obj;
			int flag2 = CreateCyveRiaActivity.DEFAULT_FLAG2;
			Intrinsics.checkNotNullParameter(createmasterboxactivity, "this$0");
			Objects.requireNonNull(VisitSession.instance);
			// Only a logged-in CC user scans the master box id.
			if (VisitSession.instance.isLoggedIn()) {
				ActivityResultLauncher launcher = createmasterboxactivity.bagScanLauncher;
				FeActivityBinding feactivitybinding = createmasterboxactivity.binding;
				if (feactivitybinding == null) {
					Intrinsics.throwUninitializedPropertyAccessException("binding");
					throw null;
				}
				// The intent is built from the root view's context and launched through
				// bagScanLauncher, so the scanned id comes back to that launcher's callback.
				Context context = feactivitybinding.root.getContext();
				Intent intentHelper = new Intent(context, ScanQrOrBarcodeActivity.class);
				intentHelper.putExtra("ACTIVITY_TITLE", "Scan Master Box ID");
				intentHelper.putExtra("SCAN_BOTTOM_TITLE", "Scan your Master Box ID");
				intentHelper.putExtra("IS_BARCODE_SCANNER", true);
				intentHelper.putExtra("BARCODE_TYPE", true);
				launcher.launch(intentHelper);
			}
			return;
		}
		}
	}
}
