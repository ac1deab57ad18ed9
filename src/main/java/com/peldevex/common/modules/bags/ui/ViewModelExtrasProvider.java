/*
 * Supplies the activity's default CreationExtras. ViewModelLazy in VerifySamplesActivity calls
 * invoke only when it first builds the view model, so the extras are read then and not at
 * construction.
 */
package com.peldevex.common.modules.bags.ui;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelExtrasProvider extends Lambda<CreationExtras> implements Function0<CreationExtras> {
    public final ComponentActivity activity;

    public ViewModelExtrasProvider(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final CreationExtras invoke() {
        return this.activity.getDefaultViewModelCreationExtras();
    }
}
