package com.peldevex.common.ui;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import m4.Intrinsics;

import mb.Function0;

import nb.Lambda;

/**
 * Store producer for ViewModelLazy. The view model lives in this store, so it survives
 * configuration changes of the activity.
 */
public final class HandoverBagsStoreProvider extends Lambda implements Function0 {
    public final ComponentActivity activity;
    public HandoverBagsStoreProvider(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

    @Override
    public final Object invoke() {
        ViewModelStore store = this.activity.getViewModelStore();
        Intrinsics.h(store, "viewModelStore");
        return store;
    }
}
