/*
 * One-argument callback that finishes the bag summary activity when invoked and returns Unit. The
 * argument is cast to RatingModel, so null is accepted, while an object of another type throws
 * ClassCastException before the finish.
 */
package app.cyveria.ui;

import com.peldevex.common.modules.rating.models.RatingModel;
import com.peldevex.common.ui.intercity.cyveria.IntercityBagSummaryActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class HandoverDismissListener extends Lambda implements Function1 {

    public final IntercityBagSummaryActivity activity;

    public HandoverDismissListener(IntercityBagSummaryActivity intercityBagSummaryActivity) {
        super(1);
        this.activity = intercityBagSummaryActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        RatingModel ratingModel = (RatingModel) obj;
        this.activity.finish();
        return Unit.INSTANCE;
    }
}
