/*
 * Gates app start: the installer must be the Play Store package and a chain of root checks must
 * come back clean before runtime permissions are requested, and failing either shows a dialog
 * whose OK button finishes the activity. The root checks run in order and stop at the first
 * positive, mixing RootBeer detectors with shell commands (getprop, mount, which su) and a native
 * probe. When every permission is granted, navigateNext restores the saved login and opens the
 * home or login screen. Otherwise a dialog sends the user to app settings, and onResume re-checks
 * camera and location through the returnedFromSettings flag.
 */
package com.peldevex.cc.dashboard.ui

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.View
import dalvezo.DalveZoManager
import checks.ThreadChecker
import com.peldevex.cc.R
import com.peldevex.cc.databinding.ActivitySplashBinding
import com.peldevex.common.repo.api.response.cc.CcLoginResponse
import com.peldevex.common.ui.BaseActivity
import com.scottyab.rootbeer.RootBeer as RootDetector
import com.scottyab.rootbeer.RootBeerNative
import com.scottyab.rootbeer.util.QLog
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat as PermissionHelper
import app.core.EncryptedPrefs
import app.core.PermissionLists
import app.core.VisitSession
import app.dialogs.DialogUtils.Companion.createCustomDialog
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.util.Arrays
import java.util.NoSuchElementException
import java.util.Scanner

class CcSplashActivity : BaseActivity() {

    lateinit var binding: ActivitySplashBinding

    var settingsRequested: Boolean = false
    var returnedFromSettings: Boolean = false

    /**
     * Compared for exact equality with the installer name from the package manager; a null
     * installer fails the check.
     */
    val installerPackage = "com.android.vending"

    /**
     * Registered as a property initializer because the Activity Result API requires registration
     * before the activity is started.
     */
    val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
            when {

                // For an empty result map all() is true, so navigation proceeds.
                permissions.values.all { it } -> {
                    navigateNext()
                }

                // Reached only when some permission is denied. A denied entry makes the predicate
                // true whatever its rationale flag, so in that case this branch always shows the
                // settings dialog.
                permissions.any {
                    !it.value.and(shouldShowRequestPermissionRationale(it.key))
                } -> {
                    showSettingsDialog()
                }
            }
        }

    /**
     * The session login is replaced even when the stored value is null, and clients are
     * initialized only when a token exists. Both branches call finish so the splash does not stay
     * on the back stack.
     */
    fun navigateNext() {
        val loginResponse = EncryptedPrefs.instance.getEncrypted(
            "CC_USER",
            CcLoginResponse::class.java
        )
        VisitSession.instance.loginResponse = loginResponse
        if (VisitSession.instance.loginResponse != null) {
            loginResponse?.token?.let {
                DalveZoManager.instance.initClients(it)
            }
            startActivity(Intent(this, CcHomeActivity::class.java))
            finish()
        } else {
            startActivity(Intent(this, CcLoginActivity::class.java))
            finish()
        }
    }

    /**
     * Each later check runs only while no earlier one has flagged root. A clean result posts the
     * permission request on handler after 2000 ms, and a rooted result shows an alert whose only
     * button finishes the activity.
     */
    fun performRootCheck() {
        var isRooted = false

        val detector = RootDetector(this)
        isRooted = detector.detectRootManagementApps() ||
                detector.detectPotentiallyDangerousApps() ||
                detector.checkForBinary("su")

        // Check for ro.debuggable and ro.secure props
        if (!isRooted) {
            isRooted = checkForDangerousProps()
        }

        // Check for read-only paths mounted read-write
        if (!isRooted) {
            isRooted = checkForRWPaths()
        }

        // Check for test-keys in build
        if (!isRooted) {
            isRooted = checkForTestKeys()
        }

        // Check for su binary via which
        if (!isRooted) {
            isRooted = checkSuExists()
        }

        // Check native
        if (!isRooted) {
            isRooted = checkNative()
        }

        // Check for magisk binary
        if (!isRooted) {
            isRooted = detector.checkForBinary("magisk")
        }

        if (!isRooted) {
            handler.postDelayed({
                // Android 13 (TIRAMISU) and above use a separate list from PermissionLists.
                val permissions = if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
                    PermissionLists.forAndroid_13_PlusPermissions.toTypedArray()
                } else {
                    PermissionLists.commonPermissions.toTypedArray()
                }
                permissionLauncher.launch(permissions)
            }, 2000)
        } else {
            val alertDialog = createCustomDialog(
                this,
                "Alert",
                getString(R.string.rooted_device_check),
                emptyArray<View>(),
                positiveText = null,
                negativeText = "OK",
                onNegativeClicked = { finish() }
            )
            alertDialog.show()
        }
    }

    // Splits command output into lines; null when it cannot be read
    private fun readCommandOutput(command: String): Array<String>? {
        var process: Process? = null
        return try {
            process = Runtime.getRuntime().exec(command)
            val inputStream = process.inputStream
            if (inputStream != null) {
                // Delimiter \\A makes the whole stream one token, which is then split on newlines.
                // Empty output makes next() throw NoSuchElementException, and the method returns
                // null.
                Scanner(inputStream).use { "\n".toPattern().split(it.useDelimiter("\\A").next()) }
            } else {
                null
            }
        } catch (e: IOException) {
            e.printStackTrace()
            null
        } catch (e: NoSuchElementException) {
            e.printStackTrace()
            null
        } finally {
            // Runs on every path, including after a caught exception.
            process?.destroy()
        }
    }

    /**
     * getprop prints lines such as [ro.debuggable]: [1], and a line containing both the key and
     * its bracketed value, here [1], counts. Scanning continues over all lines after a hit, and
     * unreadable output counts as not found.
     */
    private fun checkForDangerousProps(): Boolean {
        val dangerousProps = HashMap<String, String>()
        dangerousProps["ro.debuggable"] = "1"
        dangerousProps["ro.secure"] = "0"
        val lines = readCommandOutput("getprop") ?: return false
        var dangerousPropFound = false
        for (line in lines) {
            for (key in dangerousProps.keys) {
                if (line.contains(key)) {
                    val badValue = "[" + dangerousProps[key] + "]"
                    if (line.contains(badValue)) {
                        QLog.v("$key = $badValue detected!")
                        dangerousPropFound = true
                    }
                }
            }
        }
        return dangerousPropFound
    }

    /**
     * Expects the device on mountpoint type fs (options) form. For dev on /system type ext4
     * (rw,seclabel), args[2] is /system and args[5] is (rw,seclabel), which yields rw once the
     * parentheses are removed. Lines with fewer than six space-separated fields are logged and
     * skipped.
     */
    private fun checkForRWPaths(): Boolean {
        val lines = readCommandOutput("mount") ?: return false
        var rwPathFound = false
        for (line in lines) {
            val args = " ".toPattern().split(line)
            if (args.size < 6) {
                QLog.e("Error formatting mount line: $line")
                continue
            }
            val mountPoint = args[2]
            var mountOptions = args[5]
            for (pathToCheck in ThreadChecker.nonWritablePaths) {
                if (mountPoint.equals(pathToCheck, ignoreCase = true)) {
                    mountOptions = mountOptions.replace("(", "").replace(")", "")
                    for (option in ",".toPattern().split(mountOptions)) {
                        if (option.equals("rw", ignoreCase = true)) {
                            QLog.v("$pathToCheck path is mounted with rw permissions! $line")
                            rwPathFound = true
                            // Leaves only the option loop; the remaining paths and lines are still
                            // scanned.
                            break
                        }
                    }
                }
            }
        }
        return rwPathFound
    }

    private fun checkForTestKeys(): Boolean {
        val buildTags = Build.TAGS
        // A null Build.TAGS counts as not found.
        return buildTags != null && buildTags.contains("test-keys")
    }

    private fun checkSuExists(): Boolean {
        var process: Process? = null
        return try {
            // which prints a path when su is found on PATH, so any first line of output counts as
            // found. Any Throwable, including a failed exec, yields false.
            process = Runtime.getRuntime().exec(arrayOf("which", "su"))
            val reader = BufferedReader(InputStreamReader(process.inputStream))
            reader.readLine() != null
        } catch (e: Throwable) {
            false
        } finally {
            process?.destroy()
        }
    }

    private fun checkNative(): Boolean {
        val rootBeerNative = RootBeerNative()
        if (!rootBeerNative.wasNativeLibraryLoaded()) {
            QLog.e("We could not load the native library to test for root")
            return false
        }
        val paths = ThreadChecker.getBinaryPaths()
        // su is appended directly to each entry, so entries act as directory prefixes; for example
        // /system/bin/ becomes /system/bin/su.
        val checkPaths = Array(paths.size) { paths[it] + "su" }
        return try {
            rootBeerNative.setLogDebugMessages(true)
            // Any result above zero is treated as rooted; a link error during the call yields
            // false.
            rootBeerNative.checkForRoot(checkPaths) > 0
        } catch (e: UnsatisfiedLinkError) {
            false
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySplashBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.lplLogoImg.setImageResource(R.drawable.ic_cc_logo)

        // An exception thrown here is only printed, and this method then starts no navigation and
        // shows no dialog.
        try {
            val installerPackageName = packageManager.getInstallerPackageName(packageName)
            if (installerPackageName != null && installerPackageName == installerPackage) {
                performRootCheck()
            } else {
                createCustomDialog(
                    this,
                    "Alert",
                    "App is not " +
                            " installed from the Google Play Store.",
                    emptyArray(),
                    positiveText = null,
                    negativeText = "OK",
                    onNegativeClicked = {
                        finish()
                    }
                ).show()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * settingsRequested is set when the dialog opens and cleared when its button is pressed. The
     * button opens this app's details page in system settings through a package: URI, then sets
     * returnedFromSettings so the next onResume re-checks.
     */
    fun showSettingsDialog() {
        settingsRequested = true
        createCustomDialog(
            this,
            "Warning", "Location & camera permission are required to track and scan the QR code, Please allow it from app settings",
            emptyArray<View>(),
            positiveText = null,
            negativeText = "Open Settings",
            onNegativeClicked = {
                val intent =
                    Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                        data = Uri.fromParts(
                            "package",
                            packageName,
                            null
                        )
                    }
                startActivity(intent)
                returnedFromSettings = true
                settingsRequested = false
            }
        ).show()
    }


    /**
     * Checks camera, fine and coarse location whichever list was requested. All three granted
     * leads on through navigateNext, and anything else shows the dialog again. The flag is then
     * cleared, so later resumes skip this until the button is pressed again.
     */
    override fun onResume() {
        super.onResume()
        // Check if settings were requested and returned from
        if (returnedFromSettings) {
            val isCameraPermissionGranted =
                PermissionHelper.checkSelfPermission(
                    this,
                    Manifest.permission.CAMERA
                ) ==
                        PackageManager.PERMISSION_GRANTED
            val isLocationPermissionGranted =
                PermissionHelper.checkSelfPermission(
                    this,
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) ==
                        PackageManager.PERMISSION_GRANTED
            val isCoarseLocationPermissionGranted =
                PermissionHelper.checkSelfPermission(
                    this,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ) ==
                        PackageManager.PERMISSION_GRANTED

            if (isCameraPermissionGranted && isLocationPermissionGranted
                && isCoarseLocationPermissionGranted
            ) {
                navigateNext()
            } else {
                showSettingsDialog()
            }
            returnedFromSettings = false
        }
    }

    companion object {
        const val INITIAL_STATE = 0
    }
}
