/*
 * Returns the activity's default ViewModelProvider factory each time it is invoked, as a
 * no-argument Kotlin function. ViewModelLazy calls it on first access to build the view model, so
 * the activity must already be created.
 */
package com.peldevex.cc.dashboard.ui;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class FactoryProvider extends Lambda implements Function0 {
    public final ComponentActivity activity;

    public FactoryProvider(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

    @Override
    public final Object invoke() {
        ViewModelProvider.Factory factory = this.activity.getDefaultViewModelProviderFactory();
        return factory;
    }
}
