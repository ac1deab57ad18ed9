/*
 * Returns the activity's ViewModelStore on each invoke, so a ViewModelLazy keeps its view model in
 * the store that survives configuration changes.
 */
package com.peldevex.common.ui;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class HandoverBagsStoreProvider extends Lambda implements Function0 {
    public final ComponentActivity activity;
    public HandoverBagsStoreProvider(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

    @Override
    public final Object invoke() {
        ViewModelStore store = this.activity.getViewModelStore();
        // Fails immediately, naming viewModelStore, if the activity returns null.
        Intrinsics.checkNotNullExpressionValue(store, "viewModelStore");
        return store;
    }
}
