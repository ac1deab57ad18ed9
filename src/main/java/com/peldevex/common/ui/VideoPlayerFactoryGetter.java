/*
 * A zero-argument function returning the activity's default ViewModelProvider factory, which the
 * view model lazy uses to create the view model on first access.
 */
package com.peldevex.common.ui;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class VideoPlayerFactoryGetter extends Lambda implements Function0 {
    public final ComponentActivity activity;

    public VideoPlayerFactoryGetter(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

    @Override
    public final Object invoke() {
        ViewModelProvider.Factory factory = this.activity.getDefaultViewModelProviderFactory();
        // Fails with the property name if the factory is null, so the lazy never receives a null
        // factory.
        Intrinsics.checkNotNullExpressionValue(factory, "defaultViewModelProviderFactory");
        return factory;
    }
}
