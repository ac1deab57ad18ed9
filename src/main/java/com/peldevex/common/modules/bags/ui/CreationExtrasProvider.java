package com.peldevex.common.modules.bags.ui;

import androidx.activity.ComponentActivity;

import mb.a_2;

import nb.i_2;

/**
 * Supplies the activity's default creation extras, read when the view model is first created.
 */
public final class CreationExtrasProvider extends i_2 implements a_2 {

    public final ComponentActivity activity;

    public CreationExtrasProvider(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object b() {
        return this.activity.getDefaultViewModelCreationExtras();
    }
}
