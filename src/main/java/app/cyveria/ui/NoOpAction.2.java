/*
 * Zero-argument Kotlin function object that only returns Unit when invoked, with a single shared
 * instance held in a static field.
 */
package app.cyveria.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Function that just returns Unit.INSTANCE
 */
public final class NoOpAction extends Lambda<Unit> implements Function0<Unit> {

    public static final NoOpAction instance = new NoOpAction();

    public NoOpAction() {
        super(0);
    }

    @Override
    public Unit invoke() {
        return Unit.INSTANCE;
    }
}
