package app.ui.listeners;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import com.peldevex.cc.dashboard.ui.CcHomeActivity;

/**
 * Deferred action: when invoke() runs, it starts the FE mobile handshake scan on the held home
 * activity.
 */
public final class HomeStepSAction extends Lambda implements Function0 {
  public final CcHomeActivity activity;

  @Override
  public final Object invoke() {
    CcHomeActivity ccHomeActivity = this.activity;

    ccHomeActivity.launchFeMobileHandshakeScan();

    return Unit.INSTANCE;
  }

  public HomeStepSAction(final CcHomeActivity activity) {
    super(0);
    this.activity = activity;
  }
}
