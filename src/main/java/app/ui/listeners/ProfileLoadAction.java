package app.ui.listeners;

import com.peldevex.cc.dashboard.ui.CcProfileActivity;

import functions.Function0;

import runtime.Lambda;

import builders.CoroutineLauncher;

import scopes.CoroutineScopes;

import dispatchers.CoroutineDispatchers;

import app.dashboard.CcDashboardViewModel;
import app.dashboard.CcLogoutContinuation;

import unit.Unit;

/**
 * Starts CcLogoutContinuation for the profile's view model on an IO coroutine and returns at once.
 */
public final class ProfileLoadAction extends Lambda implements Function0 {
    public final CcProfileActivity activity;

    public ProfileLoadAction(CcProfileActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        CcDashboardViewModel viewModel = activity.getViewModel();
        CoroutineLauncher.launch(CoroutineScopes.create(CoroutineDispatchers.IO), null,
                new CcLogoutContinuation(viewModel, null), 3);
        return Unit.INSTANCE;
    }
}
