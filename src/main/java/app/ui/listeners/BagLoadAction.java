package app.ui.listeners;

import com.peldevex.cc.dashboard.ui.CcHomeActivity;
import com.peldevex.common.modules.bags.models.Bag;
import com.peldevex.common.ui.BaseActivity;

import functions.Function0;

import runtime.Lambda;

import builders.CoroutineLauncher;

import scopes.CoroutineScopes;

import dispatchers.CoroutineDispatchers;

import app.dashboard.CcDashboardViewModel;
import app.dashboard.DestroyBagContinuation;

import unit.Unit;

/**
 * Takes no arguments and destroys the given bag through the dashboard view model on an IO
 * coroutine.
 */
public final class BagLoadAction extends Lambda implements Function0 {
    public final CcHomeActivity activity;
    public final Bag bag;

    public BagLoadAction(CcHomeActivity activity, Bag bag) {
        super(0);
        this.activity = activity;
        this.bag = bag;
    }

    @Override
    public final Object invoke() {
        // Called on the caller's thread before the coroutine starts.
        BaseActivity.defaultCode(activity, null, 1, null);
        CcDashboardViewModel viewModel = activity.getViewModel();
        CoroutineLauncher.launch(CoroutineScopes.create(CoroutineDispatchers.IO), null,
                new DestroyBagContinuation(bag, viewModel, null), 3);
        // The destroy finishes asynchronously after this returns.
        return Unit.INSTANCE;
    }
}
