/*
 * Handles the result of a rating submission. A non-null RatingModel opens a success dialog whose
 * Ok button runs FinishSummaryAction, which closes the screen with RESULT_OK. A null argument
 * shows nothing and leaves the screen open. It always returns Unit.
 */
package app.summary;

import android.view.View;

import kotlin.Unit;

import com.peldevex.common.modules.rating.models.RatingModel;
import com.peldevex.common.modules.summary.SummaryActivity;

import app.dialogs.DialogUtils;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class RatingSubmittedHandler extends Lambda implements Function1 {
  public final SummaryActivity activity;

  public RatingSubmittedHandler(SummaryActivity summaryActivity) {
    super(1);
    this.activity = summaryActivity;
  }

  @Override
  public final Object invoke(Object obj) {
    RatingModel ratingModel = (RatingModel) obj;
    if (ratingModel != null) {
      SummaryActivity summaryActivity = this.activity;
      DialogUtils.createCustomDialog(
              summaryActivity,
              "Success",
              "Rating submitted successfully",
              new View[0],
              Boolean.FALSE,
              Boolean.TRUE,
              "Ok",
              new FinishSummaryAction(summaryActivity),
              null,
              null,
              null,
              null)
          .show();
    }
    return Unit.INSTANCE;
  }
}
