package com.peldevex.cc.dashboard.ui;

import androidx.activity.ComponentActivity;

import app.function.Function0;

import app.lambda.Lambda;

/**
 * Supplies the activity's default creation extras to ViewModelLazy when the view model is created.
 */
public final class ActivityProvider extends Lambda implements Function0 {
    public final ComponentActivity activity;

    public ActivityProvider(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

    @Override
    public final Object invoke() {
        return this.activity.getDefaultViewModelCreationExtras();
    }
}
