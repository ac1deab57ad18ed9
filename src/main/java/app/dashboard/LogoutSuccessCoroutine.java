/*
 * Background step of a dashboard logout: a suspend lambda that, when resumed, clears encrypted
 * preferences and then posts an empty string to the view model's logoutStatus.
 */
package app.dashboard;

import app.core.AppHelpers;
import app.core.EncryptedPrefs;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(
        c = "com.peldevex.cc.dashboard.viewModels.CcDashboardViewModel$onLogoutSuccess$1",
        f = "CcDashboardViewModel.kt",
        l = {},
        m = "invokeSuspend"
)
public final class LogoutSuccessCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final CcDashboardViewModel viewModel;

    public LogoutSuccessCoroutine(CcDashboardViewModel viewModel, Continuation<? super LogoutSuccessCoroutine> completion) {
        super(2, (Continuation) completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Builds a fresh instance through create and runs it at once; create carries over only the
        // view model, so each run is independent.
        return ((LogoutSuccessCoroutine) (Object) this.create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new LogoutSuccessCoroutine(this.viewModel, (Continuation) completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {

        // Runs before any effect, so nothing is cleared if this throws.
        AppHelpers.throwIfFailed(obj);

        // Storage is cleared before the status is posted, so whatever reacts to logoutStatus
        // already sees empty preferences; postValue is used because this runs off the main thread.
        EncryptedPrefs.Companion.getInstance().clear2();
        this.viewModel.logoutStatus.postValue("");
        return Unit.INSTANCE;
    }
}
