/*
 * A no-argument callback that shows a "Please wait..." loader on the home screen. It then launches
 * a DestroyBoxContinuation with a box id and the view model in a new coroutine scope on the IO
 * dispatcher. It returns Unit without waiting.
 */
package app.ui.listeners;

import com.peldevex.cc.dashboard.ui.CcHomeActivity;
import com.peldevex.common.ui.BaseActivity;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.CoroutineScopeKt;

import kotlinx.coroutines.Dispatchers;

import app.dashboard.CcDashboardViewModel;
import app.dashboard.DestroyBoxContinuation;

import kotlin.Unit;

public final class BoxLoadAction extends Lambda implements Function0 {
    public final CcHomeActivity activity;

    public BoxLoadAction(CcHomeActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        activity.showLoader("Please wait...");
        CcDashboardViewModel viewModel = activity.getViewModel();
        // The box id is read from the view model's searchText when invoke runs, not when the
        // action is built. It is therefore whatever searchText holds at that moment.
        String boxId = activity.getViewModel().searchText;
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new DestroyBoxContinuation(boxId, viewModel, null));
        return Unit.INSTANCE;
    }
}
