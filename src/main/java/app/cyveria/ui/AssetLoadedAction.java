/*
 * Kotlin one-argument callback that takes a loaded AssetItem, replaces the view model's bags with
 * the item's bags, then opens the bag details for the item's barcode id with false as the first
 * argument.
 */
package app.cyveria.ui;

import com.peldevex.common.repo.api.response.assests.AssetItem;
import com.peldevex.common.ui.intercity.cyveria.IntercityBagSummaryActivity;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class AssetLoadedAction extends Lambda implements Function1 {
	public final IntercityBagSummaryActivity activity;

	public AssetLoadedAction(IntercityBagSummaryActivity intercitybagsummaryactivity) {
		// Arity 1 tells the Kotlin Lambda base class that this callback takes one argument.
		super(1);
		activity = intercitybagsummaryactivity;
	}

	@Override
	public Object invoke(Object obj) {
		AssetItem item = (AssetItem) obj;
		Intrinsics.checkNotNullParameter(item, "it");
		IntercityBagSummaryActivity intercitybagsummaryactivity = activity;
		int flag3 = IntercityBagSummaryActivity.DEFAULT_FLAG3;
		intercitybagsummaryactivity.getViewModel().updateBags(item.getBags());
		activity.openBagDetails(false, item.getBarcode_id());
		return Unit.INSTANCE;
	}

}
