/*
 * When run, it sets the background of the bottom sheet root's parent view to the platform's
 * transparent colour.
 */
package app.bags.callbacks

import android.view.View
import com.peldevex.common.modules.bags.ui.ScanSampleActivity
import app.main.ViewBottomSheetFragment

class TransparentBackgroundRunnable(
    private val container: ViewBottomSheetFragment,
    private val activity: ScanSampleActivity
) : Runnable {
    override fun run() {
        (container.rootView.parent as View).setBackgroundColor(activity.resources.getColor(android.R.color.transparent))
    }
}
