/*
 * Makes the parent of CcCyveriaHistoryActivity's sheet view transparent; run it only after that
 * view is attached, since a null sheet, view or parent fails the cast.
 */
package app.ui.listeners

import android.view.View
import com.peldevex.cc.dashboard.ui.CcCyveriaHistoryActivity

class CyveriaSheetBackgroundRunnable(
    private val activity: CcCyveriaHistoryActivity
) : Runnable {
    override fun run() {
        (activity.sheet?.view?.parent as View)
            .setBackgroundColor(
                activity.resources.getColor(android.R.color.transparent)
            )
    }
}
