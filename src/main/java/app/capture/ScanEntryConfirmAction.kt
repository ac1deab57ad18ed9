/*
 * Backs the confirm action of a dialog where a code is typed by hand. The text is checked with
 * InputValidator.validateLabId against the activity's scan flags, then either returned to the
 * caller as an activity result or reported as invalid. All state is read from the binding and
 * activity it is given.
 */
package app.capture

import app.core.InputValidator

/**
 * Validates the typed input and, on success, sets RESULT_OK with the input
 * and finishes. Otherwise shows a warning for the input.
 */
internal class ScanEntryConfirmAction(
    private val binding: dialogbinding.BarcodeDialogBinding,
    private val activity: com.peldevex.common.modules.handOver.ui.ScanQrOrBarcodeActivity,
) : kotlin.jvm.functions.Function0<kotlin.Unit> {
    override fun invoke(): Unit {
        val isValid = InputValidator.validateLabId(
            binding.etInput.text.toString(),
            activity.isBarcodeScanner,
            activity.isMasterShipmentBarcode,
            activity.isShipmentBarcode,
            activity.isBarcodeType,
            activity.isFromLabIdScan
        )
        if (isValid) {
            // Clears every pending callback and message on the activity handler before the result
            // is set and the activity finishes.
            activity.handler.removeCallbacksAndMessages(null as Any?)
            val data = android.content.Intent()
            val bundle = android.os.Bundle()
            // Scan types 1 and 2 store the text under CAPTURE_ETRF_LAB_ID; any other value, e.g. 0
            // or 3, uses CAPTURE_QR.
            val internalKey = if (activity.fromScanType == 1 || activity.fromScanType == 2) {
                "CAPTURE_ETRF_LAB_ID"
            } else {
                "CAPTURE_QR"
            }
            var str = binding.etInput.text.toString()
            // Only barcode-scanner mode upper-cases the text, so "ab12" is returned as "AB12".
            if (activity.isBarcodeScanner) {
                str = str.uppercase()
            }
            bundle.putString(internalKey, str)
            bundle.putInt("from_scan_type", activity.fromScanType)
            data.putExtras(bundle)
            activity.setResult(android.app.Activity.RESULT_OK, data)
            activity.finish()
        } else {
            if (!activity.isFinishing) {
                activity.showInvalidCodeWarning(binding.etInput.text.toString(), true)
            }
        }
    }
}
