/*
 * Runnable that clears the background of the view holding the bottom sheet fragment's root,
 * setting that parent to the platform's transparent color through the activity's resources.
 */
package app.cyveria.ui

import android.view.View
import app.main.ViewBottomSheetFragment
import com.peldevex.common.ui.intercity.cyveria.IntercityBagSummaryActivity

class BackgroundResetRunnable(
    private val fragment: ViewBottomSheetFragment,
    private val activity: IntercityBagSummaryActivity
) : Runnable {
        override fun run() {
            (fragment.rootView?.parent as View).setBackgroundColor(
                activity.resources.getColor(
                    android.R.color.transparent
                )
            )
        }
}
