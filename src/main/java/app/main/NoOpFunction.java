package app.main;

/**
 * Shared Cancel action for the warning dialog; it changes no state.
 */
public final class NoOpFunction extends nb.i_2 implements mb.a_2 {
    public static final NoOpFunction instance = new NoOpFunction();

    public NoOpFunction() {
        super(0);
    }

    @Override
    public final Object b() {
        return cb.k_2.a;
    }
}
