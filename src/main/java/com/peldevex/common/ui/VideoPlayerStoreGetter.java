/*
 * A zero-argument function returning the activity's ViewModelStore, so the lazily created view
 * model is kept in and reused from this activity's store.
 */
package com.peldevex.common.ui;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class VideoPlayerStoreGetter extends Lambda implements Function0 {
    public final ComponentActivity activity;

    public VideoPlayerStoreGetter(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

    @Override
    public final Object invoke() {
        ViewModelStore viewModelStore = this.activity.getViewModelStore();
        // Fails with the property name if the store is null, so the lazy never gets a null store.
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "viewModelStore");
        return viewModelStore;
    }
}
