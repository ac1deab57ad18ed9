/*
 * Hands back the activity's ViewModelStore when invoked. ViewModelLazy looks the view model up in
 * this store, and asking before the activity is attached to its Application throws
 * IllegalStateException.
 */
package com.peldevex.cc.dashboard.ui;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class StoreProvider extends Lambda implements Function0 {
    public final ComponentActivity activity;

    public StoreProvider(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

    @Override
    public final Object invoke() {
        ViewModelStore store = this.activity.getViewModelStore();
        return store;
    }
}
