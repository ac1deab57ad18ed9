package app.ui.listeners;

import com.peldevex.cc.dashboard.ui.CcHomeActivity;

/**
 * Deferred action: when b() runs, it starts the discard master box scan on the held home activity.
 */
public final class HomeStepPAction extends nb.i_2 implements mb.a_2 {
  public final CcHomeActivity activity;

  @Override
  public final Object b() {
    final CcHomeActivity ccHomeActivity = this.activity;

    ccHomeActivity.launchDiscardCyveRiaScan();

    return cb.k_2.a;
  }

  public HomeStepPAction(final CcHomeActivity activity) {
    super(0);
    this.activity = activity;
  }
}
