/*
 * Zero-argument Kotlin callback that does nothing and returns Unit, used where a dialog needs an
 * action but none should happen.
 */
package app.cyveria.ui;

public final class UnitLambda extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function0<kotlin.Unit> {
    /**
     * One shared instance; invoke() always returns Unit.
     */
    public static final UnitLambda INSTANCE = new UnitLambda();
    /**
     * Arity 0 matches Function0.
     */
    public UnitLambda() { super(0); }

    @Override
    public final kotlin.Unit invoke() {
        return kotlin.Unit.INSTANCE;
    }
}
