/*
 * Returns the activity's default ViewModelProvider.Factory on each invoke, serving as the factory
 * producer for a ViewModelLazy.
 */
package com.peldevex.common.ui;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class HandoverBagsFactoryProvider extends Lambda implements Function0 {
    public final ComponentActivity activity;
    public HandoverBagsFactoryProvider(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

    @Override
    public final Object invoke() {
        ViewModelProvider.Factory factory = this.activity.getDefaultViewModelProviderFactory();
        // Throws with the expression name if the activity returns null, so a missing factory fails
        // here rather than inside ViewModelProvider.
        Intrinsics.checkNotNullExpressionValue(factory, "defaultViewModelProviderFactory");
        return factory;
    }
}
