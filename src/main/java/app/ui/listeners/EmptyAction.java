/*
 * A stateless no-argument callback that does nothing and returns Unit. The shared INSTANCE can be
 * reused instead of creating a new object each time.
 */
package app.ui.listeners;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class EmptyAction extends Lambda implements Function0 {
    public static final EmptyAction INSTANCE = new EmptyAction();
    public EmptyAction() {
        super(0);
    }
    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
