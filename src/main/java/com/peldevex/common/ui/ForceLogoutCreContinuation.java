/*
 * Runs as a two-argument suspend lambda whose only job is clearing the shared encrypted
 * preferences store through clear2(). create returns a new instance for the given continuation.
 * invokeSuspend checks the resume result and then clears. invoke performs the same clear at once
 * and returns Unit without suspending.
 */
package com.peldevex.common.ui;

import kotlin.coroutines.Continuation;
import app.core.AppHelpers;
import app.core.EncryptedPrefs;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

@DebugMetadata(c = "com.peldevex.common.ui.BaseActivity$ForceLogoutCreBroadcastReciver$onReceive$1$1$1", f = "BaseActivity.kt", l = {}, m = "invokeSuspend")
public final class ForceLogoutCreContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public ForceLogoutCreContinuation(Continuation<? super ForceLogoutCreContinuation> continuation) {
        // Arity 2 matches Function2, so invoke takes a receiver and a continuation.
        super(2, (Continuation) continuation);
    }

    @Override
    public final Continuation<Unit> create(final Object value, final Continuation<?> continuation) {
        // The value argument is unused, so every start builds a new instance from the continuation
        // alone.
        return (Continuation<Unit>) (Continuation) new ForceLogoutCreContinuation((Continuation) continuation);
    }

    @Override
    public final Object invoke(final Object obj, final Object obj2) {
        new ForceLogoutCreContinuation((Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        AppHelpers.throwIfFailed(unit);
        EncryptedPrefs.Companion.getInstance().clear2();
        return unit;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        // The result is checked before clearing, so a throw from throwIfFailed skips clear2
        // entirely.
        AppHelpers.throwIfFailed(result);
        EncryptedPrefs.Companion.getInstance().clear2();
        return Unit.INSTANCE;
    }
}
