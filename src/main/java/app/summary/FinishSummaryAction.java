/*
 * Dialog button callback that closes the summary screen with RESULT_OK, setting the result before
 * finish so the caller receives it; RatingSubmittedHandler hands it to its success dialog.
 */
package app.summary;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.Unit;

import com.peldevex.common.modules.summary.SummaryActivity;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class FinishSummaryAction extends Lambda implements Function0 {
  public final SummaryActivity activity;

  public FinishSummaryAction(SummaryActivity summaryActivity) {
    super(0);
    this.activity = summaryActivity;
  }

  @Override
  public final Object invoke() {
    this.activity.setResult(AppCompatActivity.RESULT_OK);
    this.activity.finish();
    return Unit.INSTANCE;
  }
}
