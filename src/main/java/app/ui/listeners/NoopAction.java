package app.ui.listeners;

import functions.Function0;

import runtime.Lambda;

import unit.Unit;

/**
 * Stateless action that does nothing and returns Unit; reuse the shared INSTANCE.
 */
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
