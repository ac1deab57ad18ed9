package app.summary;

import androidx.appcompat.app.AppCompatActivity;

import cb.k_2;

import com.peldevex.common.modules.summary.SummaryActivity;

import mb.a_2;

import nb.i_2;

public final class CancelSummaryAction extends i_2 implements a_2 {
  public final SummaryActivity activity;

  public CancelSummaryAction(SummaryActivity summaryActivity) {
    super(0);
    this.activity = summaryActivity;
  }

  @Override
  public final Object b() {
    // Reports RESULT_CANCELED to the caller before closing the summary screen.
    this.activity.setResult(AppCompatActivity.RESULT_CANCELED);
    this.activity.finish();
    return k_2.a;
  }
}
