package app.main

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.Handler
import android.provider.Settings
import android.widget.Toast
import androidx.lifecycle.Observer
import app.core.VisitSession
import com.peldevex.cc.R
import com.peldevex.common.modules.handOver.ui.ScanQrOrBarcodeActivity
import com.peldevex.common.ui.HandoverBagsActivity
import rating.ui.ButtonClickListener
import sheets.BottomSheetBinding
import androidx.core.app.ActivityCompat as PermissionRequester
import androidx.core.content.ContextCompat as PermissionChecker
import java.util.Objects

/**
 * Observer for the handover screen's LiveData; [mode] selects which update is handled.
 */
class ActivityObserver(
    @JvmField val activity: HandoverBagsActivity,
    @JvmField val mode: Int
) : Observer<Any?> {

    /**
     * Mode 0 ignores value. Modes 1 to 3 cast it and assert non-null, so a null or wrongly typed
     * value throws. Modes 1 and 2 are outside any try.
     */
    override fun onChanged(value: Any?) {
        when (mode) {
            0 -> {
                try {
                    // CC users go to the lab handshake scanner. All other users go through the
                    // location checks.
                    if (activity.getViewModel().isCcUser) {
                        // Launch the scanner for the handshake with the lab

                        activity.pickImageLauncher?.let {
                            // Its result goes to ScanResultHandler(1), which uploads the bag
                            // photos and validates the lab's code.
                            val intent = Intent(activity.binding.root.context, ScanQrOrBarcodeActivity::class.java)
                            intent.putExtra("ACTIVITY_TITLE", "Handshake with Lab")
                            intent.putExtra("ACTIVITY_SUB_TITLE", "handover to Lab")
                            // Shown as text, for example "3 Bag(s)".
                            intent.putExtra(
                                "TOTAL_BAGS_COUNT", "" + activity.getViewModel().countCompletedBags() + " Bag(s)"
                            )
                            intent.putExtra("SCAN_BOTTOM_TITLE", activity.getString(R.string.label_handshake_with_lab_desc))
                            intent.putExtra("IS_BARCODE_SCANNER", false)
                            it.launch(intent)
                        }
                    } else {
                        // Check location permission and GPS status before continuing with the regular flow
                        if (PermissionChecker.checkSelfPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED &&
                            PermissionChecker.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                        ) {

                            val locationManager: LocationManager = activity.getSystemService(Context.LOCATION_SERVICE) as LocationManager
                            // Either the GPS or the network provider being on counts as location
                            // enabled.
                            val isGpsEnabled: Boolean = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) || locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)

                            if (!isGpsEnabled) {
                                Toast.makeText(activity, "Please turn on your location...", Toast.LENGTH_LONG).show()
                                activity.startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)) // Option to enable GPS
                            } else {
                                if (PermissionChecker.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                                    PermissionChecker.checkSelfPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED
                                ) {
                                    return
                                }
                                // The visit session must exist at this point
                                Objects.requireNonNull(VisitSession.instance)

                            }
                        } else {
                            // Request location permissions
                            PermissionRequester.requestPermissions(
                                activity, arrayOf(
                                    Manifest.permission.ACCESS_COARSE_LOCATION,
                                    Manifest.permission.ACCESS_FINE_LOCATION
                                ), activity.defaultCode
                            )
                        }
                    }
                } catch (e: Exception) {
                }
            }
            1 -> {
                // Error message: dismiss the loader and show the message
                activity.dismissLoader()
                // The dismiss comes first, so an error always removes a loader left by an earlier
                // step.
                activity.showMessageIfActive(activity, (value as String?)!!)
            }
            2 -> {
                // Loading state: show or dismiss the progress indicator
                val isLoading = (value as Boolean?)!!
                if (isLoading) {
                    activity.showLoader("Please wait...")
                } else {
                    activity.dismissLoader()
                }
            }
            3 -> {
                // Lab assistant details: show the lab handshake bottom sheet
                activity.dismissLoader()
                val json = (value as String?)!!
                try {
                    // The binding is inflated once, with its one watcher, and reused on later
                    // updates. Each update replaces the click listener on the same views.
                    if (activity.launcherHelper == null) {
                        activity.launcherHelper = BottomSheetBinding.inflate(activity.layoutInflater)
                        activity.launcherHelper!!.inputEditText.addTextChangedListener(
                            SearchTextWatcher(
                                activity
                            )
                        )
                    }
                    val view = activity.launcherHelper!!.root
                    // Every update wraps the same root view in a new fragment.
                    val bottomSheetFragment = ViewBottomSheetFragment(view)
                    // runnable with Handler for delay to make color transparent
                    Handler().postDelayed(
                        TransparentBackgroundRunnable(bottomSheetFragment, activity),
                        200
                    )
                    // The Handler above uses the current thread's looper, so the background change
                    // runs 200 ms later on that thread.
                    activity.launcherHelper!!.button.setOnClickListener(
                        ButtonClickListener(
                            activity,
                            bottomSheetFragment,
                            json,
                            1
                        )
                    )
                    bottomSheetFragment.isCancelable = false
                    bottomSheetFragment.show(
                        activity.supportFragmentManager,
                        "LabAssistantName"
                    )
                } catch (e: Exception) {
                }
            }
            else -> {
                // Show the received text on the screen
                activity.binding.scanBagButton.text = value as String?
            }
        }
    }
}
