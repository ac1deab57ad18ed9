/*
 * Shows an "uploading Images.." loader and starts the view model's next capture upload, handing it
 * a ScanStateLambda built from the activity and the counts pair given at construction.
 */
package app.cyveria.ui;

import kotlin.Pair;
import kotlin.Unit;
import com.peldevex.common.ui.intercity.cyveria.IntercityBagSummaryActivity;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class UploadImagesAction extends Lambda implements Function0 {
	/**
	 * Held only to be passed on to ScanStateLambda.
	 */
	public final Pair<Integer, Integer> counts;

	public final IntercityBagSummaryActivity activity;

	public UploadImagesAction(IntercityBagSummaryActivity intercitybagsummaryactivity, Pair<Integer, Integer> intpair) {
		super(0);
		activity = intercitybagsummaryactivity;
		counts = intpair;
	}

	@Override
	public Object invoke() {
		activity.showLoader("uploading Images..");
		activity.getViewModel().uploadNextCapture(new ScanStateLambda(activity, counts));
		return Unit.INSTANCE;
	}
}
