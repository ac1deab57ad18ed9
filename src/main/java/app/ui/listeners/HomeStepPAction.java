package app.ui.listeners;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import com.peldevex.cc.dashboard.ui.CcHomeActivity;

/**
 * Deferred action: when invoke() runs, it starts the discard master box scan on the held home activity.
 */
public final class HomeStepPAction extends Lambda implements Function0 {
  public final CcHomeActivity activity;

  @Override
  public final Object invoke() {
    final CcHomeActivity ccHomeActivity = this.activity;

    ccHomeActivity.launchDiscardCyveRiaScan();

    return Unit.INSTANCE;
  }

  public HomeStepPAction(final CcHomeActivity activity) {
    super(0);
    this.activity = activity;
  }
}
