package app.main;

import com.peldevex.common.modules.rating.models.RatingModel;
import com.peldevex.common.ui.HandoverBagsActivity;

import java.util.Objects;

import app.core.VisitSession;

/**
 * Done action of the handover success dialog. It updates the current pickup on the shared session,
 * then finishes the activity.
 */
public final class RatingDoneFunction extends nb.i_2 implements mb.l_2 {
    public final HandoverBagsActivity activity;

    @Override
    public final Object l(Object obj) {
        RatingModel it = (RatingModel) obj;
        HandoverBagsActivity this$0 = activity;
        int i = HandoverBagsActivity.UNSET_VALUE;
        Objects.requireNonNull(this$0.getViewModel());
        VisitSession.AppGlobalsHolder appGlobalsHolder = VisitSession.COMPANION;
        // The pickup is updated before finish so the change is made before the screen closes.
        VisitSession.instance.updateCurrentPickup();
        activity.finish();
        return cb.k_2.a;
    }

    public RatingDoneFunction(HandoverBagsActivity activity) {
        super(1);
        this.activity = activity;
    }
}
