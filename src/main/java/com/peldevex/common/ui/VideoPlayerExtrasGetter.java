/*
 * A zero-argument function returning the activity's default view model creation extras, which the
 * view model lazy reads when it first builds the view model.
 */
package com.peldevex.common.ui;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class VideoPlayerExtrasGetter extends Lambda implements Function0 {
    public final ComponentActivity activity;

    public VideoPlayerExtrasGetter(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

    @Override
    public final Object invoke() {
        return this.activity.getDefaultViewModelCreationExtras();
    }
}
