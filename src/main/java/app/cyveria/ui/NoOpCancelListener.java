/*
 * Raw-typed Function0 whose shared INSTANCE ignores each call and returns Unit, for places that
 * need a callback but no action.
 */
package app.cyveria.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NoOpCancelListener extends Lambda implements Function0 {

    public static final NoOpCancelListener INSTANCE = new NoOpCancelListener();

    public NoOpCancelListener() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
