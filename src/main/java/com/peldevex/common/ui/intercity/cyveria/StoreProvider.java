/*
 * Wraps an activity as a zero-argument Kotlin function that returns its ViewModelStore on each
 * invoke. The bag summary screen's ViewModelLazy uses this store to keep its view model.
 */
package com.peldevex.common.ui.intercity.cyveria;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Supplies the activity's view model store.
public final class StoreProvider extends Lambda implements Function0 {
    public final androidx.activity.ComponentActivity activity;

    public StoreProvider(
                    androidx.activity.ComponentActivity activity
    ) {
        // The 0 passed to Lambda is the arity of this Function0.
        super(0);
        this.activity = activity;
    }

    @Override
    public final java.lang.Object invoke() {
        androidx.lifecycle.ViewModelStore store = activity.getViewModelStore();
        return store;
    }

}
