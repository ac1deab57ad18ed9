/*
 * Closes the summary screen with a success result: invoke sets RESULT_OK before finish, so the
 * caller that opened the screen receives that code, then returns Unit.
 */
package app.summary;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.Unit;

import com.peldevex.common.modules.summary.SummaryActivity;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ConfirmSummaryAction extends Lambda implements Function0 {
  public final SummaryActivity activity;

  public ConfirmSummaryAction(SummaryActivity summaryActivity) {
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
