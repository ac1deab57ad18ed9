package app.cyveria.ui;

import cb.Unit;
import mb.Function0;
import nb.Lambda;

/**
 * Zero-argument callback that does nothing. Use the shared INSTANCE.
 */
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
