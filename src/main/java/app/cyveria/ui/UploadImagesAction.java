package app.cyveria.ui;

import lang.IntPair;
import lang.Unit;
import com.peldevex.common.ui.intercity.cyveria.IntercityBagSummaryActivity;
import functions.Function0;
import lambdas.Lambda;

public final class UploadImagesAction extends Lambda implements Function0 {
	public final IntPair<Integer, Integer> counts;

	public final IntercityBagSummaryActivity activity;

	public UploadImagesAction(IntercityBagSummaryActivity intercitybagsummaryactivity, IntPair<Integer, Integer> intpair) {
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
