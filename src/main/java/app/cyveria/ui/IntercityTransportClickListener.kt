/*
 * Handles clicks on the intercity transport mode screen and chooses the action by the operation
 * number passed at construction: 0 goes back, 1 opens a date picker for the dispatch field, and
 * any other value starts a master box image capture. Capture depends on how many box documents the
 * activity's view model already holds. Below the limit, it either requests camera permission or
 * opens the capture screen directly. At the limit, it shows a warning dialog instead.
 */
package app.cyveria.ui

import android.content.pm.PackageManager
import android.view.View
import androidx.core.content.ContextCompat as PermissionChecker
import app.dialogs.DialogUtils.Companion.createCustomDialog
import com.peldevex.common.ui.intercity.cyveria.IntercityTransportModeActivity

class IntercityTransportClickListener(
    private val activity: IntercityTransportModeActivity,
    private val operation: Int
) : View.OnClickListener {
        override fun onClick(view: View) {
            when (operation) {
                0 -> {
                    activity.onBackPressed()
                }

                1 -> {
                    activity.showDatePicker(
                        activity.binding.lytOther.edtxtDispatch,
                        activity.supportFragmentManager
                    )
                }

                else -> {

                    // At most 5 images are allowed: with 0 to 4 stored documents another capture
                    // may start, and with 5 the warning is shown.
                    if(activity.viewModel.boxDocuments.size < 5) {
                        // The flag is raised before branching, so it is already set whether
                        // capture opens now or only after the permission request.
                        activity.isBoxCapture = true
                        val cameraAccessGranted = PermissionChecker.checkSelfPermission(
                            activity,
                            android.Manifest.permission.CAMERA
                        ) == PackageManager.PERMISSION_GRANTED


                        /* Get the location permissions as well */
                        val fineLocationAccessGranted = PermissionChecker.checkSelfPermission(
                            activity,
                            android.Manifest.permission.ACCESS_FINE_LOCATION
                        ) == PackageManager.PERMISSION_GRANTED

                        val coarseLocationAccessGranted = PermissionChecker.checkSelfPermission(
                            activity,
                            android.Manifest.permission.ACCESS_COARSE_LOCATION
                        ) == PackageManager.PERMISSION_GRANTED


                        // Permissions are requested whenever camera access is denied. With camera
                        // granted, capture opens directly.
                        if (!cameraAccessGranted) {
                            activity.documentPickerLauncher.launch(android.Manifest.permission.CAMERA)
                        } else {

                            activity.openCaptureScreen()
                        }

                    }else{
                        // The dialog gets no extra views and has only a positive button.
                        createCustomDialog(
                            activity,
                            "Warning",
                            "Only 5 Master box(s) images are allowed.",
                            emptyArray<View?>(),
                            positiveText = "Ok",
                            onPositiveClicked = EmptyAction.INSTANCE
                        ).show()
                    }
                }
            }
        }
    }
