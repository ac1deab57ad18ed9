package app.summary;

import android.view.View;

import cb.k_2;

import com.peldevex.common.modules.rating.models.RatingModel;
import com.peldevex.common.modules.summary.SummaryActivity;

import app.dialogs.DialogUtils;

import mb.l_2;

import nb.i_2;

public final class RatingSubmittedHandler extends i_2 implements l_2 {
  public final SummaryActivity activity;

  public RatingSubmittedHandler(SummaryActivity summaryActivity) {
    super(1);
    this.activity = summaryActivity;
  }

  @Override
  public final Object l(Object obj) {
    RatingModel ratingModel = (RatingModel) obj;
    // A null rating shows nothing. Otherwise a non-cancelable success dialog appears, and its
    // action closes the summary with RESULT_OK.
    if (ratingModel != null) {
      SummaryActivity summaryActivity = this.activity;
      DialogUtils.createCustomDialog(
              summaryActivity,
              "Success",
              "Rating submitted successfully",
              new View[0],
              Boolean.FALSE,
              null,
              null,
              new FinishSummaryAction(summaryActivity),
              null,
              null,
              null,
              null,
              3936)
          .show();
    }
    return k_2.a;
  }
}
