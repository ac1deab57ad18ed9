/*
 * Supplies the activity's default ViewModel factory, read afresh on each invoke, as a no-argument
 * function for code that takes a factory producer.
 */
package com.peldevex.common.ui.intercity.cyveria

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

private class ViewModelFactoryProvider(private val activity: ComponentActivity) : Function0<ViewModelProvider.Factory?> {
    public override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
