/*
 * A stateless no-argument callback that returns Unit and has no effect. Its single INSTANCE is
 * shared wherever a do-nothing action is needed.
 */
package app.ui.listeners;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class NoopAction extends Lambda implements Function0 {
    public static final NoopAction INSTANCE = new NoopAction();
    public NoopAction() {
        super(0);
    }
    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
