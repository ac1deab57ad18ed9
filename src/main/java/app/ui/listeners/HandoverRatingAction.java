/*
 * Handles a rating submission result. When a RatingModel arrives, it shows a success dialog on the
 * handover box list screen. The dialog's Ok action is HandoverSuccessAction, which returns
 * RESULT_OK and closes the screen.
 */
package app.ui.listeners;

import android.view.View;

import com.peldevex.cc.dashboard.ui.HandoverFeBoxListActivity;
import com.peldevex.common.modules.rating.models.RatingModel;

import app.dialogs.DialogUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class HandoverRatingAction extends Lambda implements Function1 {
    public final HandoverFeBoxListActivity activity;

    @Override
    public final Object invoke(Object obj) {
        // A null result shows no dialog and leaves the screen open.
        if (((RatingModel) obj) != null) {
            HandoverFeBoxListActivity context = this.activity;
            DialogUtils.createCustomDialog(context, "Success", "Rating submitted successfully", new View[0], Boolean.FALSE, true, "Ok", new HandoverSuccessAction(context), null, null, null, null).show();
        }
        return Unit.INSTANCE;
    }

    public HandoverRatingAction(HandoverFeBoxListActivity handoverFeBoxListActivity) {
        super(1);
        this.activity = handoverFeBoxListActivity;
    }
}
