package com.peldevex.common.modules.bags.ui;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import mb.a_2;

import nb.i_2;

/**
 * Hands over the activity's default factory lazily, so nothing is built until the view model is
 * first requested.
 */
public final class DefaultViewModelFactoryProvider extends i_2 implements a_2 {

    public final ComponentActivity activity;

    public DefaultViewModelFactoryProvider(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object b() {
        ViewModelProvider.Factory defaultViewModelProviderFactory = this.activity.getDefaultViewModelProviderFactory();
        return defaultViewModelProviderFactory;
    }
}
