package app.cyveria.ui

import android.view.View
import androidx.core.content.ContextCompat
import app.core.PermissionLists
import app.dialogs.DialogUtils
import com.peldevex.common.ui.intercity.cyveria.IntercityTransportModeActivity

/**
 * One listener class serves several views. caseIndex picks the behaviour: 1 validates and submits
 * the form, 0 opens the arrival date picker, and any other value starts image capture.
 */
class IntercityClickListener(private val activity: IntercityTransportModeActivity, private val caseIndex: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (caseIndex) {
            1 -> {
                val selectedMode = activity.selectedMode
                // A null selectedMode maps to -1. That value, ordinal 0, and any ordinal above 6
                // match no branch, so the click does nothing.
                when (selectedMode?.ordinal ?: -1) {
                    // Modes 1 and 2 validate and check the sectionTwo layout, while modes 3 to 6
                    // use the lytMode layout.
                    1 -> {
                        // Every validator runs before any check, so all invalid fields show their
                        // errors at once. The check below reads only the error flags these calls
                        // leave on the fields.
                        activity.validateArrivalLocation()
                        activity.validateFeId()
                        activity.validateVendorNameOther()
                        activity.validateDispatchDate()
                        activity.validateArrivalDate()
                        activity.validateBoxCountOther()
                        activity.validateFeMobileNumber()
                        // The result of showImageWarning is not used. Submission is blocked by the
                        // empty image list checks below.
                        activity.showImageWarning()
                        activity.validateDestContactNoOther()
                        activity.validateDestContactNameOther()
                        // Any field in error or an empty image list aborts silently here, and the
                        // messages come from the calls above.
                        if (activity.binding.sectionTwo.busNumber.isErrorEnabled ||
                            activity.binding.sectionTwo.conductorName.isErrorEnabled ||
                            activity.binding.sectionTwo.conductorMobile.isErrorEnabled ||
                            activity.binding.sectionTwo.vendorName.isErrorEnabled ||
                            activity.binding.sectionTwo.feMobile.isErrorEnabled ||
                            activity.binding.sectionTwo.arrivalLocation.isErrorEnabled ||
                            activity.binding.sectionTwo.feId.isErrorEnabled ||
                            activity.boxImages.isEmpty() ||
                            activity.wayBillImages.isEmpty() ||
                            activity.binding.sectionTwo.volumetricWeight.isErrorEnabled ||
                            activity.binding.sectionTwo.boxCount.isErrorEnabled
                        ) return
                        // The loader is shown only after every check has passed, so a rejected
                        // form never shows it.
                        activity.showLoader("Please wait...")
                        activity.viewModel.submit()
                    }
                    // This is the mode 1 sequence without the FE mobile validation.
                    2 -> {
                        activity.validateArrivalLocation()
                        activity.validateFeId()
                        activity.validateVendorNameOther()
                        activity.validateDispatchDate()
                        activity.validateArrivalDate()
                        activity.validateBoxCountOther()
                        activity.showImageWarning()
                        activity.validateDestContactNoOther()
                        activity.validateDestContactNameOther()
                        if (activity.binding.sectionTwo.busNumber.isErrorEnabled ||
                            activity.binding.sectionTwo.conductorName.isErrorEnabled ||
                            activity.binding.sectionTwo.conductorMobile.isErrorEnabled ||
                            activity.binding.sectionTwo.vendorName.isErrorEnabled ||
                            activity.binding.sectionTwo.feMobile.isErrorEnabled ||
                            activity.binding.sectionTwo.arrivalLocation.isErrorEnabled ||
                            activity.binding.sectionTwo.feId.isErrorEnabled ||
                            activity.boxImages.isEmpty() ||
                            activity.wayBillImages.isEmpty() ||
                            activity.binding.sectionTwo.volumetricWeight.isErrorEnabled ||
                            activity.binding.sectionTwo.boxCount.isErrorEnabled
                        ) return
                        activity.showLoader("Please wait...")
                        activity.viewModel.submit()
                    }
                    // Modes 3 and 6 run identical validations and checks.
                    3 -> {
                        activity.validateBusNumber()
                        activity.validateVolumetricWeight()
                        activity.validateArrivalDateTime()
                        activity.validateConductorMobile()
                        activity.validateConductorName()
                        activity.validateVendorName()
                        activity.validateBoxCount()
                        activity.showImageWarning()
                        activity.validateDestContactNo()
                        activity.validateDestContactName()
                        if (activity.binding.lytMode.boxCount.isErrorEnabled ||
                            activity.binding.lytMode.destContactName.isErrorEnabled ||
                            activity.binding.lytMode.dispatchDate.isErrorEnabled ||
                            activity.binding.lytMode.vendorName.isErrorEnabled ||
                            activity.binding.lytMode.arrivalDate.isErrorEnabled ||
                            activity.binding.lytMode.destContactNo.isErrorEnabled ||
                            activity.binding.lytMode.arrivalLocation.isErrorEnabled ||
                            activity.wayBillImages.isEmpty() ||
                            activity.boxImages.isEmpty() ||
                            activity.binding.lytMode.volumetricWeight.isErrorEnabled ||
                            activity.binding.lytMode.feMobile.isErrorEnabled
                        ) return
                        activity.showLoader("Please wait...")
                        activity.viewModel.submit()
                    }
                    // Unlike modes 3 and 6, this skips conductor mobile validation and leaves
                    // vendorName out of the check.
                    4 -> {
                        activity.validateVolumetricWeight()
                        activity.validateArrivalDateTime()
                        activity.validateBoxCount()
                        activity.validateVendorName()
                        activity.validateBusNumber()
                        activity.validateConductorName()
                        activity.showImageWarning()
                        activity.validateDestContactNo()
                        activity.validateDestContactName()
                        if (activity.binding.lytMode.boxCount.isErrorEnabled ||
                            activity.binding.lytMode.destContactName.isErrorEnabled ||
                            activity.binding.lytMode.dispatchDate.isErrorEnabled ||
                            activity.binding.lytMode.arrivalDate.isErrorEnabled ||
                            activity.binding.lytMode.destContactNo.isErrorEnabled ||
                            activity.binding.lytMode.arrivalLocation.isErrorEnabled ||
                            activity.boxImages.isEmpty() ||
                            activity.wayBillImages.isEmpty() ||
                            activity.binding.lytMode.volumetricWeight.isErrorEnabled ||
                            activity.binding.lytMode.feMobile.isErrorEnabled
                        ) return
                        activity.showLoader("Please wait...")
                        activity.viewModel.submit()
                    }
                    // This also skips conductor name validation and leaves dispatchDate out of the
                    // check.
                    5 -> {
                        activity.validateVolumetricWeight()
                        activity.validateArrivalDateTime()
                        activity.validateBoxCount()
                        activity.validateVendorName()
                        activity.validateBusNumber()
                        activity.showImageWarning()
                        activity.validateDestContactNo()
                        activity.validateDestContactName()
                        if (activity.binding.lytMode.boxCount.isErrorEnabled ||
                            activity.binding.lytMode.destContactName.isErrorEnabled ||
                            activity.binding.lytMode.arrivalDate.isErrorEnabled ||
                            activity.binding.lytMode.destContactNo.isErrorEnabled ||
                            activity.binding.lytMode.arrivalLocation.isErrorEnabled ||
                            activity.boxImages.isEmpty() ||
                            activity.wayBillImages.isEmpty() ||
                            activity.binding.lytMode.volumetricWeight.isErrorEnabled ||
                            activity.binding.lytMode.feMobile.isErrorEnabled
                        ) return
                        activity.showLoader("Please wait...")
                        activity.viewModel.submit()
                    }
                    6 -> {
                        activity.validateBusNumber()
                        activity.validateVolumetricWeight()
                        activity.validateArrivalDateTime()
                        activity.validateConductorMobile()
                        activity.validateConductorName()
                        activity.validateVendorName()
                        activity.validateBoxCount()
                        activity.showImageWarning()
                        activity.validateDestContactNo()
                        activity.validateDestContactName()
                        if (activity.binding.lytMode.boxCount.isErrorEnabled ||
                            activity.binding.lytMode.destContactName.isErrorEnabled ||
                            activity.binding.lytMode.dispatchDate.isErrorEnabled ||
                            activity.binding.lytMode.vendorName.isErrorEnabled ||
                            activity.binding.lytMode.arrivalDate.isErrorEnabled ||
                            activity.binding.lytMode.destContactNo.isErrorEnabled ||
                            activity.binding.lytMode.arrivalLocation.isErrorEnabled ||
                            activity.wayBillImages.isEmpty() ||
                            activity.boxImages.isEmpty() ||
                            activity.binding.lytMode.volumetricWeight.isErrorEnabled ||
                            activity.binding.lytMode.feMobile.isErrorEnabled
                        ) return
                        activity.showLoader("Please wait...")
                        activity.viewModel.submit()
                    }
                }
            }
            // The picker always targets the lytMode arrival field, whatever the selected mode.
            0 -> activity.showDatePicker(activity.binding.lytMode.edtxtDateTimeArrival, activity.supportFragmentManager)
            else -> {
                // Capture is offered only while fewer than 5 images exist. For example, with 4
                // images capture opens, and with 5 the warning dialog shows.
                if (activity.viewModel.images.size < 5) {
                    // This is cleared before either path runs, so a capture started from here is
                    // never treated as a box capture.
                    activity.isBoxCapture = false
                    // 0 is PackageManager.PERMISSION_GRANTED.
                    val hasCamera = ContextCompat.checkSelfPermission(activity, android.Manifest.permission.CAMERA) == 0
                    val hasLocation = ContextCompat.checkSelfPermission(activity, android.Manifest.permission.ACCESS_FINE_LOCATION) == 0
                    val hasCoarseLocation = ContextCompat.checkSelfPermission(activity, android.Manifest.permission.ACCESS_COARSE_LOCATION) == 0
                    // permissions are requested only when none of them is granted
                    if (!hasCamera && !hasLocation && !hasCoarseLocation) {
                        activity.documentPickerLauncher.launch(PermissionLists.permissions.toTypedArray<String>())
                    } else {
                        activity.openCaptureScreen()
                    }
                } else {
                    DialogUtils.createCustomDialog(
                        activity,
                        "Warning",
                        "Only 5 ${activity.selectedMode} /Waybill images are allowed ",
                        emptyArray<View>(),
                        null,
                        null,
                        "Ok",
                        NoOpAction.instance,
                        null,
                        null,
                        null,
                        null,
                        3888
                    ).show()
                }
            }
        }
    }
}
