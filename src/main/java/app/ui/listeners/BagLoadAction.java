/*
 * A no-argument callback that shows a "Please wait..." loader on the home screen. It then launches
 * a DestroyBagContinuation, carrying the captured bag and the screen's view model, in a new
 * coroutine scope on the IO dispatcher. It returns Unit straight away, so it can be passed
 * wherever a Kotlin () -> Unit is expected.
 */
package app.ui.listeners;

import com.peldevex.cc.dashboard.ui.CcHomeActivity;
import com.peldevex.common.modules.bags.models.Bag;
import com.peldevex.common.ui.BaseActivity;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.CoroutineScopeKt;

import kotlinx.coroutines.Dispatchers;

import app.dashboard.CcDashboardViewModel;
import app.dashboard.DestroyBagContinuation;

import kotlin.Unit;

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
        activity.showLoader("Please wait...");
        CcDashboardViewModel viewModel = activity.getViewModel();
        // launch returns immediately, and a fresh scope is created on every invoke. Nothing in
        // this class dismisses the loader.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new DestroyBagContinuation(bag, viewModel, null));
        return Unit.INSTANCE;
    }
}
