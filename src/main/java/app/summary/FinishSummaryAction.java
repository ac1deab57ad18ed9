package app.summary;

import androidx.appcompat.app.AppCompatActivity;

import cb.k_2;

import com.peldevex.common.modules.summary.SummaryActivity;

import mb.a_2;

import nb.i_2;

public final class FinishSummaryAction extends i_2 implements a_2 {
  public final SummaryActivity activity;

  public FinishSummaryAction(SummaryActivity summaryActivity) {
    super(0);
    this.activity = summaryActivity;
  }

  @Override
  public final Object b() {
    // Closes the summary with RESULT_OK. This is the success dialog's action after a rating is
    // submitted.
    this.activity.setResult(AppCompatActivity.RESULT_OK);
    this.activity.finish();
    return k_2.a;
  }
}
