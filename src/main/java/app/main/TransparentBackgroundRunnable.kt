package app.main

import android.view.View
import com.peldevex.common.ui.HandoverBagsActivity

// Helper Runnable class to make the bottom sheet's parent background transparent
class TransparentBackgroundRunnable(
    @JvmField val bottomSheetFragment: ViewBottomSheetFragment,
    @JvmField val activity: HandoverBagsActivity
) : Runnable {

    /**
     * If the view or its parent is still null when this runs, the cast throws.
     */
    override fun run() {
        (bottomSheetFragment.view?.parent as View).setBackgroundColor(
            activity.getResources().getColor(android.R.color.transparent)
        )
    }
}
