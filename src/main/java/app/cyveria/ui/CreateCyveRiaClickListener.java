/*
 * Handles clicks on the create screen: action 0 submits the scanned bags, either by posting a
 * warning pair to the progress value or by starting the image upload, and any other action id goes
 * back.
 */
package app.cyveria.ui;

import android.view.View;

import androidx.activity.ComponentActivity;

import app.cyveria.coroutines.CreateCyveRiaViewModel;
import kotlin.Pair;
import com.peldevex.common.ui.intercity.cyveria.CreateCyveRiaActivity;

import kotlin.jvm.internal.Intrinsics;

public final class CreateCyveRiaClickListener implements android.view.View.OnClickListener {

	public final int actionId;
	public final CreateCyveRiaActivity activity;

	public CreateCyveRiaClickListener(CreateCyveRiaActivity createmasterboxactivity, int i) {
		actionId = i;
		activity = createmasterboxactivity;
	}

	@Override
	public final void onClick(View view) {
		int action = actionId;
		switch (action) {
			case 0: {
				int flag2 = CreateCyveRiaActivity.DEFAULT_FLAG2;
				Intrinsics.checkNotNullParameter(activity, "this$0");
				// isBusy drops repeated taps until ClearBusyFlagRunnable runs 1000 ms later.
				if (activity.isBusy) {
					break;
				}
				activity.isBusy = true;
				CreateCyveRiaViewModel viewmodel = activity.getViewModel();
				// Example: a scan buffer of 5 with 3 scanned gives collectedCount 2, so progress
				// gets (5, 3); with all 5 scanned collectedCount is 0 and the upload starts.
				int selectedCount = viewmodel.countScanned();
				int collectedCount = viewmodel.getScanBuffer().size() - viewmodel.countScanned();

				// The upload also starts when exactly 20 bags are scanned, even if others in the
				// buffer remain unscanned.
				if (collectedCount != 0 && selectedCount != 20) {
					int i = viewmodel.getScanBuffer().size();
					int j = viewmodel.countScanned();
					// The pair is (total, scanned), the order that CreateCyveRiaObserver's warning
					// branch reads as first and second.
					viewmodel.getProgress().setValue(new Pair<>(i, j));
				} else {
					viewmodel.startImageUpload();
				}
				// Posted after both branches, so the busy flag is cleared whichever path ran.
				activity.getHandler().postDelayed(new ClearBusyFlagRunnable(activity), 1000L);
				break;
			}

			default: {
				ComponentActivity componentactivity = activity;
				int i1 = CreateCyveRiaActivity.DEFAULT_FLAG2;
				Intrinsics.checkNotNullParameter(componentactivity, "this$0");
				componentactivity.onBackPressed();
				break;
			}
		}
	};
}
