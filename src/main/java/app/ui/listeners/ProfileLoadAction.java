/*
 * A no-argument callback that launches CcLogoutContinuation with the profile screen's view model
 * in a new coroutine scope on the IO dispatcher. It returns Unit without waiting for the
 * coroutine.
 */
package app.ui.listeners;

import com.peldevex.cc.dashboard.ui.CcProfileActivity;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.CoroutineScopeKt;

import kotlinx.coroutines.Dispatchers;

import app.dashboard.CcDashboardViewModel;
import app.dashboard.CcLogoutContinuation;

import kotlin.Unit;

public final class ProfileLoadAction extends Lambda implements Function0 {
    public final CcProfileActivity activity;

    public ProfileLoadAction(CcProfileActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        // Unlike the bag and box actions, this one shows no loader before launching.
        CcDashboardViewModel viewModel = activity.getViewModel();
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new CcLogoutContinuation(viewModel, null));
        return Unit.INSTANCE;
    }
}
