package app.ui.listeners;

import com.peldevex.cc.dashboard.ui.CcHomeActivity;

/**
 * Deferred action: when b() runs, it starts the FE mobile handshake scan on the held home
 * activity.
 */
public final class HomeStepSAction extends nb.i_2 implements mb.a_2 {
  public final CcHomeActivity activity;

  @Override
  public final Object b() {
    CcHomeActivity ccHomeActivity = this.activity;

    ccHomeActivity.launchFeMobileHandshakeScan();

    return cb.k_2.a;
  }

  public HomeStepSAction(final CcHomeActivity activity) {
    super(0);
    this.activity = activity;
  }
}
