/*
 * When run, sets the background of the given bottom sheet fragment's parent view to the platform's
 * transparent color, using the activity as the context for the color lookup.
 */
package app.cyveria.ui

import android.view.View
import androidx.core.content.ContextCompat
import app.main.ViewBottomSheetFragment
import com.peldevex.common.ui.intercity.cyveria.IntercityTransportModeActivity

class TransparentBackgroundRunnable(private val viewHolder: ViewBottomSheetFragment, private val activity: IntercityTransportModeActivity) : Runnable {
    override fun run() {
        val parentView = viewHolder.view?.parent as View
        parentView.setBackgroundColor(
            ContextCompat.getColor(
                activity,
                android.R.color.transparent
            )
        )
    }
}
