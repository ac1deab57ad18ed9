/*
 * Handles clicks on the intercity transport screen, where the constructor index picks the action:
 * index 1 validates the form for the activity's selected transport mode and submits, index 0 opens
 * the arrival date-time picker, and any other index starts a waybill image capture. To submit,
 * each mode calls its own set of validators on the activity, then reads the error flags of that
 * mode's layout fields and checks both image lists. Only if no flag is set and both lists are
 * non-empty does it show a loader and call publishBoxImages on the view model. All state lives on
 * the activity and its view model; the listener keeps only its two constructor values.
 */
package app.cyveria.ui

import android.view.View
import androidx.core.content.ContextCompat
import app.dialogs.DialogUtils
import com.peldevex.common.models.TransportType
import com.peldevex.common.ui.intercity.cyveria.IntercityTransportModeActivity

/**
 * caseIndex is fixed when the listener is built, so each clickable view needs its own instance
 * holding the index of the action it should trigger.
 */
class IntercityClickListener(private val activity: IntercityTransportModeActivity, private val caseIndex: Int) : View.OnClickListener {
    /**
     * The clicked view is never read; the outcome depends only on caseIndex and on the activity's
     * mode, fields and image lists at the moment of the click.
     */
    override fun onClick(view: View) {
        // Only 1 and 0 are matched, and every other value, negative ones included, falls to the
        // waybill capture branch; for example, caseIndex 2 and caseIndex -1 behave the same.
        when (caseIndex) {
            1 -> {
                // The mode is read once per click, and that value alone picks the branch below.
                val selectedMode = activity.selectedMode
                // A null selectedMode matches no branch, so the click does nothing.
                when (selectedMode) {
                    // OBC_OTC and OTHERS validate and check the lytOther layout, while the other
                    // modes use the lytMode layout.
                    TransportType.OBC_OTC -> {
                        // Every validator in the list is called even when an earlier one fails,
                        // because no result is checked between calls; the decision is made
                        // afterwards from the layout's error flags, so these calls must stay ahead
                        // of the check.
                        activity.validateLocationOfArrival()
                        activity.validateFeId()
                        activity.validateFeName()
                        activity.validateDispatchDate()
                        activity.validateArrivalDate()
                        activity.validateOtherBoxCount()
                        activity.validateFeMobileNumber()
                        // showImageWarning runs before the check, and the check rejects the click
                        // if either getBoxImages() or getTransportImages() is empty.
                        activity.showImageWarning()
                        activity.validateOtherDestinationContactNumber()
                        activity.validateOtherDestinationContactName()
                        // Any one set flag or one empty image list returns early, before the
                        // loader or the publish; for example, a valid form with two box images but
                        // no transport images stops here.
                        if (activity.binding.lytOther.tILDispatchDate.isErrorEnabled ||
                            activity.binding.lytOther.outlinedForArrivalDate.isErrorEnabled ||
                            activity.binding.lytOther.tILDestinationContactNo.isErrorEnabled ||
                            activity.binding.lytOther.tILVendorName.isErrorEnabled ||
                            activity.binding.lytOther.tILFeMobileNumber.isErrorEnabled ||
                            activity.binding.lytOther.outlinedForTaggedLabCode.isErrorEnabled ||
                            activity.binding.lytOther.tILFeId.isErrorEnabled ||
                            activity.getBoxImages().isEmpty() ||
                            activity.getTransportImages().isEmpty() ||
                            activity.binding.lytOther.outlinedForDestinationContName.isErrorEnabled ||
                            activity.binding.lytOther.tIFBoxNumber.isErrorEnabled
                        ) return
                        // The loader is shown before publishBoxImages is called, and nothing in
                        // this listener hides it again; this branch only starts the publish.
                        activity.showLoader("Please wait...")
                        activity.viewModel.publishBoxImages()
                    }
                    // This is the OBC_OTC sequence without the FE mobile validation.
                    TransportType.OTHERS -> {
                        activity.validateLocationOfArrival()
                        activity.validateFeId()
                        activity.validateFeName()
                        activity.validateDispatchDate()
                        activity.validateArrivalDate()
                        activity.validateOtherBoxCount()
                        activity.showImageWarning()
                        activity.validateOtherDestinationContactNumber()
                        activity.validateOtherDestinationContactName()
                        // These are the same eleven conditions as in the OBC_OTC branch, read from
                        // lytOther.
                        if (activity.binding.lytOther.tILDispatchDate.isErrorEnabled ||
                            activity.binding.lytOther.outlinedForArrivalDate.isErrorEnabled ||
                            activity.binding.lytOther.tILDestinationContactNo.isErrorEnabled ||
                            activity.binding.lytOther.tILVendorName.isErrorEnabled ||
                            activity.binding.lytOther.tILFeMobileNumber.isErrorEnabled ||
                            activity.binding.lytOther.outlinedForTaggedLabCode.isErrorEnabled ||
                            activity.binding.lytOther.tILFeId.isErrorEnabled ||
                            activity.getBoxImages().isEmpty() ||
                            activity.getTransportImages().isEmpty() ||
                            activity.binding.lytOther.outlinedForDestinationContName.isErrorEnabled ||
                            activity.binding.lytOther.tIFBoxNumber.isErrorEnabled
                        ) return
                        activity.showLoader("Please wait...")
                        activity.viewModel.publishBoxImages()
                    }
                    // BUS and AIR run identical validations and checks.
                    TransportType.BUS -> {
                        // Every lytMode mode validates the bus number, volumetric weight, arrival
                        // date-time, vendor name, box count and destination contact fields; only
                        // the conductor validators differ from mode to mode.
                        activity.validateBusNumber()
                        activity.validateVolumetricWeight()
                        activity.validateArrivalDateTime()
                        activity.validateConductorNumber()
                        activity.validateConductorName()
                        activity.validateVendorName()
                        activity.validateBoxCount()
                        activity.showImageWarning()
                        activity.validateDestinationContactNumber()
                        activity.validateDestinationContactName()
                        // There are eleven conditions here, nine lytMode error flags plus the two
                        // image lists, and any one being true ends the click.
                        if (activity.binding.lytMode.tIFBoxNumber.isErrorEnabled ||
                            activity.binding.lytMode.outlinedForDestinationContName.isErrorEnabled ||
                            activity.binding.lytMode.tILCunductorName.isErrorEnabled ||
                            activity.binding.lytMode.tILCunductorMobileNumber.isErrorEnabled ||
                            activity.binding.lytMode.outlinedForDateTimeArrival.isErrorEnabled ||
                            activity.binding.lytMode.tILDestinationContactNo.isErrorEnabled ||
                            activity.binding.lytMode.tILBusNumber.isErrorEnabled ||
                            activity.getTransportImages().isEmpty() ||
                            activity.getBoxImages().isEmpty() ||
                            activity.binding.lytMode.outlinedForVolumetricWeight.isErrorEnabled ||
                            activity.binding.lytMode.tILVendorName.isErrorEnabled
                        ) return
                        activity.showLoader("Please wait...")
                        activity.viewModel.publishBoxImages()
                    }
                    // Unlike BUS and AIR, TRAIN skips conductor mobile validation and leaves it out
                    // of the check.
                    TransportType.TRAIN -> {
                        // The call order differs from BUS, but the check still runs only after all
                        // nine calls have been made.
                        activity.validateVolumetricWeight()
                        activity.validateArrivalDateTime()
                        activity.validateBoxCount()
                        activity.validateVendorName()
                        activity.validateBusNumber()
                        activity.validateConductorName()
                        activity.showImageWarning()
                        activity.validateDestinationContactNumber()
                        activity.validateDestinationContactName()
                        // There are ten conditions here, eight lytMode error flags and the two
                        // image lists.
                        if (activity.binding.lytMode.tIFBoxNumber.isErrorEnabled ||
                            activity.binding.lytMode.outlinedForDestinationContName.isErrorEnabled ||
                            activity.binding.lytMode.tILCunductorName.isErrorEnabled ||
                            activity.binding.lytMode.outlinedForDateTimeArrival.isErrorEnabled ||
                            activity.binding.lytMode.tILDestinationContactNo.isErrorEnabled ||
                            activity.binding.lytMode.tILBusNumber.isErrorEnabled ||
                            activity.getBoxImages().isEmpty() ||
                            activity.getTransportImages().isEmpty() ||
                            activity.binding.lytMode.outlinedForVolumetricWeight.isErrorEnabled ||
                            activity.binding.lytMode.tILVendorName.isErrorEnabled
                        ) return
                        activity.showLoader("Please wait...")
                        activity.viewModel.publishBoxImages()
                    }
                    // COURIER_VENDOR also skips conductor name validation and leaves it out of the
                    // check.
                    TransportType.COURIER_VENDOR -> {
                        activity.validateVolumetricWeight()
                        activity.validateArrivalDateTime()
                        activity.validateBoxCount()
                        activity.validateVendorName()
                        activity.validateBusNumber()
                        activity.showImageWarning()
                        activity.validateDestinationContactNumber()
                        activity.validateDestinationContactName()
                        // There are nine conditions here, seven lytMode error flags and the two
                        // image lists, with no conductor field among them.
                        if (activity.binding.lytMode.tIFBoxNumber.isErrorEnabled ||
                            activity.binding.lytMode.outlinedForDestinationContName.isErrorEnabled ||
                            activity.binding.lytMode.outlinedForDateTimeArrival.isErrorEnabled ||
                            activity.binding.lytMode.tILDestinationContactNo.isErrorEnabled ||
                            activity.binding.lytMode.tILBusNumber.isErrorEnabled ||
                            activity.getBoxImages().isEmpty() ||
                            activity.getTransportImages().isEmpty() ||
                            activity.binding.lytMode.outlinedForVolumetricWeight.isErrorEnabled ||
                            activity.binding.lytMode.tILVendorName.isErrorEnabled
                        ) return
                        activity.showLoader("Please wait...")
                        activity.viewModel.publishBoxImages()
                    }
                    TransportType.AIR -> {
                        activity.validateBusNumber()
                        activity.validateVolumetricWeight()
                        activity.validateArrivalDateTime()
                        activity.validateConductorNumber()
                        activity.validateConductorName()
                        activity.validateVendorName()
                        activity.validateBoxCount()
                        activity.showImageWarning()
                        activity.validateDestinationContactNumber()
                        activity.validateDestinationContactName()
                        if (activity.binding.lytMode.tIFBoxNumber.isErrorEnabled ||
                            activity.binding.lytMode.outlinedForDestinationContName.isErrorEnabled ||
                            activity.binding.lytMode.tILCunductorName.isErrorEnabled ||
                            activity.binding.lytMode.tILCunductorMobileNumber.isErrorEnabled ||
                            activity.binding.lytMode.outlinedForDateTimeArrival.isErrorEnabled ||
                            activity.binding.lytMode.tILDestinationContactNo.isErrorEnabled ||
                            activity.binding.lytMode.tILBusNumber.isErrorEnabled ||
                            activity.getTransportImages().isEmpty() ||
                            activity.getBoxImages().isEmpty() ||
                            activity.binding.lytMode.outlinedForVolumetricWeight.isErrorEnabled ||
                            activity.binding.lytMode.tILVendorName.isErrorEnabled
                        ) return
                        activity.showLoader("Please wait...")
                        activity.viewModel.publishBoxImages()
                    }
                    null -> {}
                }
            }
            // Opens the picker for lytMode's arrival date-time field through the activity's
            // supportFragmentManager, whatever the selected mode, including the modes that fill in
            // lytOther.
            0 -> activity.showDatePicker(activity.binding.lytMode.edtxtDateTimeArrival, activity.supportFragmentManager)
            else -> {
                // Up to five waybill documents are allowed: with 4 already held, 4 < 5, so one
                // more capture can start, while at 5 the warning dialog is shown instead.
                if (activity.viewModel.wayBillDocuments.size < 5) {
                    // isBoxCapture is cleared before both the permission request and the capture
                    // screen, so either path below starts with it false.
                    activity.isBoxCapture = false
                    // A result of 0 equals PackageManager.PERMISSION_GRANTED, so hasCamera is true
                    // only when camera access has already been granted.
                    val hasCamera = ContextCompat.checkSelfPermission(activity, android.Manifest.permission.CAMERA) == 0
                    val hasLocation = ContextCompat.checkSelfPermission(activity, android.Manifest.permission.ACCESS_FINE_LOCATION) == 0
                    val hasCoarseLocation = ContextCompat.checkSelfPermission(activity, android.Manifest.permission.ACCESS_COARSE_LOCATION) == 0
                    // the camera permission is requested whenever it is not granted
                    if (!hasCamera) {
                        activity.documentPickerLauncher.launch(android.Manifest.permission.CAMERA)
                    } else {
                        // The capture screen opens only when the camera permission is already
                        // held; otherwise this click ends once the request has been launched.
                        activity.openCaptureScreen()
                    }
                } else {
                    // The message embeds the string form of the current selectedMode, and the
                    // dialog is built and shown at once, with "Ok" paired with NoOpAction.INSTANCE
                    // and null or empty values for the other arguments.
                    DialogUtils.createCustomDialog(
                        activity,
                        "Warning",
                        "Only 5 ${activity.selectedMode} /Waybill images are allowed ",
                        emptyArray<View?>(),
                        null,
                        null,
                        "Ok",
                        NoOpAction.INSTANCE,
                        null,
                        null,
                        null,
                        null
                    ).show()
                }
            }
        }
    }
}
