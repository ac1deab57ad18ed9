/*
 * A zero-argument Kotlin function that does nothing and returns Unit. The abort dialog uses its
 * shared INSTANCE as the Cancel action.
 */
package com.peldevex.common.modules.bags.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DoNothingAction extends Lambda<Unit> implements Function0<Unit> {
    public static final DoNothingAction INSTANCE = new DoNothingAction();

    public DoNothingAction() {
        super(0);
    }

    @Override
    public final Unit invoke() {
        return Unit.INSTANCE;
    }
}
