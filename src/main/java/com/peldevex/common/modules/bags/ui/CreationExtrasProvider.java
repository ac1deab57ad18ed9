/*
 * Supplies the activity's default view model creation extras when ViewModelLazy asks for them, so
 * the lookup waits until the view model is first created.
 */
package com.peldevex.common.modules.bags.ui;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.internal.Lambda;

public final class CreationExtrasProvider extends Lambda<CreationExtras> implements Function0<CreationExtras> {

    public final ComponentActivity activity;

    public CreationExtrasProvider(ComponentActivity activity) {
        // Arity 0, since invoke takes no arguments.
        super(0);
        this.activity = activity;
    }

    @Override
    public final CreationExtras invoke() {
        return this.activity.getDefaultViewModelCreationExtras();
    }
}
