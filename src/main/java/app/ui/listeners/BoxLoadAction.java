package app.ui.listeners;

import com.peldevex.cc.dashboard.ui.CcHomeActivity;
import com.peldevex.common.ui.BaseActivity;

import functions.Function0;

import runtime.Lambda;

import builders.CoroutineLauncher;

import scopes.CoroutineScopes;

import dispatchers.CoroutineDispatchers;

import app.dashboard.CcDashboardViewModel;
import app.dashboard.DestroyBoxContinuation;

import unit.Unit;

/**
 * Destroys the box identified by the view model's searchText on an IO coroutine.
 */
public final class BoxLoadAction extends Lambda implements Function0 {
    public final CcHomeActivity activity;

    public BoxLoadAction(CcHomeActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        BaseActivity.defaultCode(activity, null, 1, null);
        CcDashboardViewModel viewModel = activity.getViewModel();
        // searchText is read when the action runs, not when it is built, so later edits change
        // which box is destroyed.
        String boxId = activity.getViewModel().searchText;
        CoroutineLauncher.launch(CoroutineScopes.create(CoroutineDispatchers.IO), null,
                new DestroyBoxContinuation(boxId, viewModel, null), 3);
        return Unit.INSTANCE;
    }
}
