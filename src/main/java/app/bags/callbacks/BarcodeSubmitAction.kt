/*
 * Validates the barcode typed into the barcode dialog when the submit action runs. A valid code
 * becomes the view model's sample title and opens the colour selection sheet, or the other-sample
 * sheet for OTHERS samples. An invalid code shows a warning dialog, and the entered text is passed
 * to its positive action.
 */
package app.bags.callbacks

import com.google.android.material.textfield.TextInputEditText
import com.peldevex.common.models.SampleType
import com.peldevex.common.modules.bags.ui.ScanSampleActivity
import java.util.regex.Pattern
import kotlin.jvm.internal.Lambda
import app.inputs.BarcodeDialogBinding
import app.dialogs.DialogUtils

class BarcodeSubmitAction(
    private val binding: BarcodeDialogBinding,
    private val activity: ScanSampleActivity
) :
    Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        // 9 digits, optionally followed by F or P
        val barcodePattern = Pattern.compile("(^\\d{9}+[FPfp]{1}$)|(^\\d{9}$)")
        // For example, 987654321 and 987654321f match, while 98765432 and 987654321X fail.
        if (barcodePattern.matcher((binding.etBarcode as TextInputEditText).text.toString())
                .matches()
        ) {
            activity.viewModel.apply {
                sampleTitle = (this@BarcodeSubmitAction.binding.etBarcode as TextInputEditText).text.toString()
                if (activity.viewModel.sampleType != SampleType.OTHERS) {
                    activity.showColorSelectionSheet()
                } else {
                    activity.showOtherSampleSheet()
                }
            }
        } else {
            // No dialog is shown while the activity is finishing, so an invalid entry is then
            // dropped without feedback.
            if (!activity.isFinishing) DialogUtils.createCustomDialog(
                activity,
                "Warning",
                "Invalid barcode, barcode should be 9 digits, but in case of Sugar Fasting and PP, it may be 10 Alphanumeric (e.g. 987654321, 987654321F, 987654321P).",
                arrayOf(),
                onPositiveClicked = ScanSampleLoadLambda(
                    activity,
                    (binding.etBarcode as TextInputEditText).text.toString()
                ),
            ).show()
        }
    }
}
