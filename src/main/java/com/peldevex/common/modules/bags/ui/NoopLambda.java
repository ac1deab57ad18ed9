/*
 * A zero-argument callback that only returns Unit, shared through INSTANCE wherever an action must
 * be supplied but nothing should happen.
 */
package com.peldevex.common.modules.bags.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NoopLambda extends Lambda<Unit> implements Function0<Unit> {
    public static final NoopLambda INSTANCE = new NoopLambda();

    public NoopLambda() {
        super(0);
    }

    @Override
    public final Unit invoke() {
        return Unit.INSTANCE;
    }
}
