/*
 * Clears the background of the view that holds the given sheet's content to transparent; run it
 * only once that content view is attached, or the cast to View throws.
 */
package app.ui.listeners

import android.view.View
import app.main.ViewBottomSheetFragment
import com.peldevex.cc.dashboard.ui.CcHomeActivity

class HomeSheetBackgroundTask(
    private val sheet: ViewBottomSheetFragment,
    private val activity: CcHomeActivity
) : Runnable {
    override fun run() {
        (sheet.view?.parent as View)
            .setBackgroundColor(
                activity.resources.getColor(android.R.color.transparent)
            )
    }
}
