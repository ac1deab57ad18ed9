package utils

import android.app.Activity
import androidx.core.view.WindowCompat

/**
 * Colours the status bar of a screen. lightStatusBar asks for dark status-bar icons, for light
 * colours such as white.
 */
object SampleColorResolver {
    @JvmStatic
    fun setStatusBarColor(activity: Activity, color: Int, lightStatusBar: Boolean) {
        val window = activity.window
        window.statusBarColor = color
        WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars = lightStatusBar
    }
}
