/*
 * Wraps an activity as a zero-argument Kotlin function that returns the activity's default
 * ViewModelProvider.Factory on each invoke. The bag summary screen passes it to its ViewModelLazy
 * as the factory producer.
 */
package com.peldevex.common.ui.intercity.cyveria;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Supplies the activity's default view model factory.
public final class FactoryProvider extends Lambda implements Function0 {
    public final androidx.activity.ComponentActivity activity;

    public FactoryProvider(
                    androidx.activity.ComponentActivity activity
    ) {
        // The 0 passed to Lambda is the function's arity, matching Function0.
        super(0);
        this.activity = activity;
    }

    @Override
    public final java.lang.Object invoke() {
        androidx.lifecycle.ViewModelProvider.Factory factory = activity.getDefaultViewModelProviderFactory();
        return factory;
    }

}
