/*
 * Returns the activity's default CreationExtras on each invoke, packaged as a no-argument function
 * for view model creation.
 */
package com.peldevex.common.ui.intercity.cyveria

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

private class CreationExtrasProvider(private val activity: ComponentActivity) :
    Function0<CreationExtras?> {
    override fun invoke(): CreationExtras {
        return activity.defaultViewModelCreationExtras
    }
}
