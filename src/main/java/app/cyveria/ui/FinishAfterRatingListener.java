/*
 * One-argument callback that finishes the create screen activity when invoked. LiveDataObserverB
 * gives it to the handover rating dialog, so the activity closes whenever that dialog calls it.
 */
package app.cyveria.ui;

import com.peldevex.common.modules.rating.models.RatingModel;
import com.peldevex.common.ui.intercity.cyveria.CreateCyveRiaActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class FinishAfterRatingListener extends Lambda implements Function1 {

    public final CreateCyveRiaActivity activity;

    public FinishAfterRatingListener(CreateCyveRiaActivity createCyveRiaActivity) {
        super(1);
        this.activity = createCyveRiaActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        RatingModel ratingModel = (RatingModel) obj;
        this.activity.finish();
        return Unit.INSTANCE;
    }
}
