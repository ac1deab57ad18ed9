/*
 * Suspending two-argument task bound to a VerifySamplesViewModel that handles an authentication
 * failure by clearing the encrypted preferences and resetting the screen state. create makes a
 * fresh instance for each launch, and invoke runs that instance at once with Unit as its result.
 */
package app.bag.details;

import kotlin.coroutines.Continuation;
import app.core.AppHelpers;
import app.core.EncryptedPrefs;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

@DebugMetadata(c = "com.peldevex.common.modules.bags.viewModel.VerifySamplesViewModel$handleAuthError$1", f = "VerifySamplesViewModel.kt", l = {}, m = "invokeSuspend")
public final class AuthErrorCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final VerifySamplesViewModel this$0;

    @Override
    public final Object invokeSuspend(Object $result) {
        AppHelpers.throwIfFailed($result);
        EncryptedPrefs.Companion.getInstance().clear2();
        // Both values are posted rather than set, so this can run off the main thread; the null
        // event goes out after loading is switched off.
        this$0.mutableLoading.postValue(false);
        this$0.mutableEvents.postValue(null);
        return Unit.INSTANCE;
    }

    public AuthErrorCoroutine(VerifySamplesViewModel $this, Continuation cont) {
        super(2, cont);
        this.this$0 = $this;
    }

    @Override
    public final Continuation<Unit> create(Object $completion, Continuation<?> completion) {
        Continuation<?> continuation = completion;

        return (Continuation) (new AuthErrorCoroutine(this.this$0, continuation));
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // create ignores its first argument, so only the continuation is carried into the new
        // instance.
        return ((AuthErrorCoroutine) (Object) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }
}
