/*
 * A stateless no-argument callback with no effect that only returns Unit. Callers can reuse the
 * single INSTANCE instead of creating new ones.
 */
package app.ui.listeners;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class NoopDialogAction extends Lambda implements Function0 {
    public static final NoopDialogAction INSTANCE = new NoopDialogAction();
    public NoopDialogAction() {
        super(0);
    }
    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
