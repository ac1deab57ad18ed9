/*
 * Returns the activity's default CreationExtras on each invoke. It serves as the extras producer
 * for a ViewModelLazy, which calls it only when creating the view model.
 */
package com.peldevex.common.ui;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class HandoverBagsExtrasProvider extends Lambda implements Function0 {
    public final ComponentActivity activity;
    public HandoverBagsExtrasProvider(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

    @Override
    public final Object invoke() {
        return this.activity.getDefaultViewModelCreationExtras();
    }
}
