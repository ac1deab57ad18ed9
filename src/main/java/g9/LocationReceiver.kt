package g9

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.util.Log

/**
 * Registered by MainApplication for LocationManager.PROVIDERS_CHANGED_ACTION: hears when the user
 * switches location providers on or off, and logs whether GPS is now enabled.
 */
object LocationReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        if (context == null || intent?.action != LocationManager.PROVIDERS_CHANGED_ACTION) {
            return
        }
        val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val gpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
        Log.d("LocationReceiver", "GPS enabled: $gpsEnabled")
    }
}
