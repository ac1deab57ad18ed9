package com.peldevex.common.modules.bags.ui;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import mb.a_2;

import nb.i_2;

/**
 * Returns the activity's store on demand; the view model kept there outlives configuration
 * changes.
 */
public final class ViewModelStoreProvider extends i_2 implements a_2 {

    public final ComponentActivity activity;

    public ViewModelStoreProvider(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object b() {
        ViewModelStore viewModelStore = this.activity.getViewModelStore();
        return viewModelStore;
    }
}
