/*
 * Callback that takes a RatingModel and, once invoked, reports RESULT_OK to the caller of the
 * transport mode activity and closes it.
 */
package app.cyveria.ui;

import android.app.Activity;

import com.peldevex.common.modules.rating.models.RatingModel;
import com.peldevex.common.ui.intercity.cyveria.IntercityTransportModeActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class RatingResultHandler extends Lambda<Unit> implements Function1<RatingModel, Unit> {

    public final IntercityTransportModeActivity activity;

    public RatingResultHandler(IntercityTransportModeActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Unit invoke(RatingModel rating) {
        // setResult is called before finish so the OK code is returned to the screen that launched
        // this activity.
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
        return Unit.INSTANCE;
    }
}
