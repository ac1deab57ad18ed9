package com.peldevex.common.modules.bags.ui;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import m4.Intrinsics;

import mb.Function0;

import nb.Lambda;

/**
 * Supplies the activity's default view model factory to ViewModelLazy. It throws at once if the
 * activity returns null, so the failure does not surface later.
 */
public final class ViewModelFactoryGetter extends Lambda implements Function0<ViewModelProvider.Factory> {
    public final ComponentActivity activity;

    public ViewModelFactoryGetter(ComponentActivity $activity) {
        super(0);
        this.activity = $activity;
    }

    @Override
    public final ViewModelProvider.Factory invoke() {
        ViewModelProvider.Factory defaultViewModelProviderFactory = this.activity.getDefaultViewModelProviderFactory();
        Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "defaultViewModelProviderFactory");
        return defaultViewModelProviderFactory;
    }
}
