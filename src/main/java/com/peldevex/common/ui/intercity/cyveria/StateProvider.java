/*
 * Wraps an activity as a zero-argument Kotlin function that returns its default view model
 * CreationExtras on each invoke. The bag summary screen's ViewModelLazy uses it as its extras
 * producer.
 */
package com.peldevex.common.ui.intercity.cyveria;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Supplies the activity's default view model creation extras.
public final class StateProvider extends Lambda implements Function0 {
    public final androidx.activity.ComponentActivity activity;

    public StateProvider(
                    androidx.activity.ComponentActivity activity
    ) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final java.lang.Object invoke() {
        return activity.getDefaultViewModelCreationExtras();
    }

}
