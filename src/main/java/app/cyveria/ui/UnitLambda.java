package app.cyveria.ui;

public final class UnitLambda extends nb.i_2 implements mb.a_2 {
    /**
     * One shared instance; b() always returns cb.k_2.a.
     */
    public static final UnitLambda INSTANCE = new UnitLambda();
    public UnitLambda() { super(0); }

    @Override
    public final Object b() {
        return cb.k_2.a;
    }
}
