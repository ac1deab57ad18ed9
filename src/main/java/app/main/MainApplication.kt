/*
 * Sets up process-wide state once the application process starts: a static application context,
 * encrypted preferences keyed with an AES key, the shared API manager's context, a network request
 * with a callback, a notification channel, and a receiver for location provider changes. All of it
 * runs in onCreate, in the order written, before any activity of the app is created.
 */
package app.main

import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.IntentFilter
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Build
import android.util.Log
import app.core.EncryptedPrefs
import app.core.FileUtils
import app.core.NetworkStateCallback
import app.commonapi.CommonAPIManager
import g9.LocationReceiver
import javax.crypto.spec.SecretKeySpec
import kotlin.text.Charsets

open class MainApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        // Assigned first because CommonAPIManager.appContext reads it a few lines below. Reading
        // this lateinit field before this line runs throws UninitializedPropertyAccessException.
        feapplicationcontext = this
        // 16-byte AES key
        val keyBytes = "AES_KEY_16_BYTES".toByteArray(Charsets.UTF_8)
        val aesKey   = SecretKeySpec(keyBytes, "AES")

        EncryptedPrefs.init(applicationContext, aesKey)
        CommonAPIManager.appContext = feapplicationcontext
        val networkRequest = NetworkRequest.Builder()
            .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
            .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
            .build()

        val connectivityManager = getSystemService(ConnectivityManager::class.java) as ConnectivityManager
        // The request asks for internet capability over either Wi-Fi or cellular transport.
        // NetworkStateCallback receives the matching network's availability changes.
        connectivityManager.requestNetwork(networkRequest, NetworkStateCallback())
        // Runs on every process start. It passes the directory that FileUtils.createTestSamplesDir
        // returns for cacheDir to FileUtils.deleteDirectory.
        FileUtils.deleteDirectory(
            FileUtils.createTestSamplesDir(this.cacheDir)
        )

        val channel = NotificationChannel(
            "LPL_Location",// Channel ID
            "Acme_Location", // Channel Name
            NotificationManager.IMPORTANCE_HIGH
        ).apply {
            description = "To update the location"
        }
        val notificationManager =
            getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        // Creating a channel whose ID already exists does not reset its importance, so repeating
        // this on every start leaves the user's channel settings as they are.
        notificationManager.createNotificationChannel(channel)

        // IntentFilter to listen for location provider changes
        val intentFilter = IntentFilter(LocationManager.PROVIDERS_CHANGED_ACTION)

        // The registerReceiver overload that takes a receiver flag exists from API 33. Older
        // versions use the two-argument overload.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(
                LocationReceiver, intentFilter,
                Context.RECEIVER_EXPORTED
            )// for Android 13+
        } else {
            registerReceiver(LocationReceiver, intentFilter)
        }
    }

    companion object {
        lateinit var feapplicationcontext: Context
    }

    final override fun onTerminate() {
        Log.e("App", "onTerminate")
        super.onTerminate()
    }

}
