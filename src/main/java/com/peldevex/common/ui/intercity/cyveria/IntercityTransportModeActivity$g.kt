/*
 * Returns the activity's current ViewModelStore each time it is invoked, packaged as a no-argument
 * function.
 */
package com.peldevex.common.ui.intercity.cyveria

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

private class ViewModelStoreProvider(private val activity: ComponentActivity) : Function0<ViewModelStore?> {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
