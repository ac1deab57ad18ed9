/*
 * Observes location details and the handover outcome for the intercity transport mode screen.
 * Location details go straight to the activity to fill its fields. A false outcome shows a retry
 * message, and a true one opens a rating dialog that reports the box count and passes its result
 * to RatingResultHandler.
 */
package app.cyveria.ui;

import androidx.lifecycle.Observer;

import com.peldevex.common.repo.api.response.cyveria.CyveRiaLocationDetailsResponse;
import com.peldevex.common.ui.intercity.cyveria.IntercityTransportModeActivity;

import kotlin.jvm.internal.Intrinsics;
import rating.ui.RatingDialogFragment;

public final class TransportModeObserverC implements Observer {
    public final int type;
    public final IntercityTransportModeActivity activity;

    public TransportModeObserverC(IntercityTransportModeActivity intercityTransportModeActivity, int type) {
        this.type = type;
        this.activity = intercityTransportModeActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.type) {
            case 0:
                IntercityTransportModeActivity intercityTransportModeActivity = this.activity;
                CyveRiaLocationDetailsResponse cyveRiaLocationDetailsResponse = (CyveRiaLocationDetailsResponse) obj;
                Intrinsics.checkNotNullParameter(intercityTransportModeActivity, "this$0");
                // A null value fails this check before the activity sees it.
                Intrinsics.checkNotNullExpressionValue(cyveRiaLocationDetailsResponse, "it");
                intercityTransportModeActivity.populateLocationFields(cyveRiaLocationDetailsResponse);
                return;
            default:
                IntercityTransportModeActivity intercityTransportModeActivity2 = this.activity;
                Boolean bool = (Boolean) obj;
                Intrinsics.checkNotNullParameter(intercityTransportModeActivity2, "this$0");
                // The Boolean is unboxed without a check, so a null value throws
                // NullPointerException here.
                if (!bool.booleanValue()) {
                    intercityTransportModeActivity2.showMessageOnUiThread("Handover failed. Please try again.");
                    return;
                }
                try {
                    // The count is read from the view model when the dialog is built; for example,
                    // 3 gives "You have handed over 3 Box(s)".
                    String message = "You have handed over " + intercityTransportModeActivity2.getViewModel().noOfBoxes + " Box(s)";
                    RatingDialogFragment ratingDialogFragment = new RatingDialogFragment("Handover Successful!", message, null, "DONE", false, true, null, null, null, null, new RatingResultHandler(intercityTransportModeActivity2));
                    ratingDialogFragment.show(intercityTransportModeActivity2.getSupportFragmentManager(), "ratingDialog");
                    return;
                } catch (Exception unused) {
                    return;
                }
        }
    }
}
