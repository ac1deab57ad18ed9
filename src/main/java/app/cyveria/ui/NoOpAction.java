package app.cyveria.ui;

import cb.Unit;
import mb.Function0;
import nb.Lambda;

/**
 * Zero-argument callback that does nothing. Use the shared INSTANCE.
 */
public final class NoOpAction extends Lambda implements Function0 {

    public static final NoOpAction INSTANCE = new NoOpAction();

    public NoOpAction() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
