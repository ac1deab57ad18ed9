/*
 * One-argument callback that HandoverLiveDataObserver passes to RatingDialogFragment. It ignores
 * the RatingModel it receives, updates the current pickup on the VisitSession singleton and then
 * finishes HandoverBagsActivity.
 */
package app.main;

import com.peldevex.common.modules.rating.models.RatingModel;
import com.peldevex.common.ui.HandoverBagsActivity;

import java.util.Objects;

import app.core.VisitSession;

public final class RatingDoneFunction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final HandoverBagsActivity activity;

    @Override
    public final Object invoke(Object obj) {
        RatingModel it = (RatingModel) obj;
        HandoverBagsActivity this$0 = activity;
        int i = HandoverBagsActivity.UNSET_VALUE;
        Objects.requireNonNull(this$0.getViewModel());
        VisitSession.Companion appGlobalsHolder = VisitSession.COMPANION;
        // updateCurrentPickup runs before finish, so the session is updated before the screen
        // closes.
        VisitSession.instance.updateCurrentPickup();
        activity.finish();
        return kotlin.Unit.INSTANCE;
    }

    public RatingDoneFunction(HandoverBagsActivity activity) {
        super(1);
        this.activity = activity;
    }
}
