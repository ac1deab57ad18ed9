/*
 * A zero-argument Kotlin function that does nothing and returns Unit, shared through one static
 * instance.
 */
package app.main;

public final class NoOpFunction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public static final NoOpFunction instance = new NoOpFunction();

    public NoOpFunction() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return kotlin.Unit.INSTANCE;
    }
}
