/*
 * Handles eTRF capture results in BagDetailsActivity. Type 0 replaces the current bag's eTRF
 * documents with a list from a bundle extra. Other types read a lab ID from the result and check
 * it against the bag's collected samples. On a match, the ID becomes the session's current
 * reference and the document scanner is asked for a start intent. On a mismatch, a warning dialog
 * is shown.
 */
package app.bags.callbacks

import android.app.Activity
import android.content.IntentSender
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.IntentSenderRequest
import com.google.android.gms.tasks.OnSuccessListener
import com.peldevex.cc.R
import com.peldevex.common.modules.bags.models.Document
import com.peldevex.common.modules.bags.ui.BagDetailsActivity
import java.util.ArrayList
import app.core.VisitSession
import app.core.FileUtils
import app.dialogs.DialogUtils
import app.utils.normalizeLabId

class EtrfResultHandler(
    private val activity: BagDetailsActivity,
    private val type: Int
) :
    ActivityResultCallback<ActivityResult>, OnSuccessListener<IntentSender> {
    override fun onActivityResult(result: ActivityResult) {
        when (type) {
            0 -> {
                if (result.resultCode == Activity.RESULT_OK) {
                    val documents =
                        result.data?.getBundleExtra("DOCUMENT_TYPE")?.getSerializable("CAPTURED_DOCUMENTS") as ArrayList<Document>
                    activity.bagViewModel.currentBag?.etrfDocuments = documents
                    activity.bagViewModel.currentBag?.etrfDocuments?.let { activity.updateEtrfDocuments(it) }
                }
            }

            else -> {
                val data = result.data
                if (data != null) {
                    val ref = data.extras?.getString("CAPTURE_ETRF_LAB_ID")
                        ?.let { normalizeLabId(it) }
                    // The scanned lab number must belong to one of the bag's collected samples
                    val matchingSamples =
                        VisitSession.instance.currentBag?.collectedSamples?.any {
                            normalizeLabId(it.barcode) == ref
                        } ?: false

                    if (matchingSamples) {
                        // This is set before scanning so BagDocumentResultHandler can name the
                        // scanned page after this reference.
                        VisitSession.instance.currentRef = ref
                        // getInt gives 0 for a missing key, and null extras give null, so both
                        // cases take the else branch. The value 2 sends the scan intent to
                        // othersPickerLauncher through BagDocumentResultHandler; any other value
                        // sends it to othersCaptureLauncher through this class.
                        if (data.extras?.getInt("from_scan_type") == 2) {
                            FileUtils.buildScannerConfig().getStartScanIntent(activity)
                                .addOnSuccessListener(
                                    BagDocumentResultHandler(
                                        activity,
                                        2
                                    )
                                )
                        } else {
                            FileUtils.buildScannerConfig().getStartScanIntent(activity)
                                .addOnSuccessListener(
                                    EtrfResultHandler(
                                        activity,
                                        2
                                    )
                                )
                        }
                    } else {
                        DialogUtils.createCustomDialog(
                            activity,
                            activity.getString(R.string.warning),
                            activity.getString(R.string.invalid_lab_number),
                            arrayOf(),
                            positiveText = activity.getString(R.string.yes),
                            onPositiveClicked = BagDetailsLoadingLambda(activity),
                        ).show()
                    }
                }
            }
        }
    }

    /**
     * Starts the scanner through othersCaptureLauncher. The type field is not used here.
     */
    override fun onSuccess(intentSender: IntentSender) {
        activity.othersCaptureLauncher.launch(
            IntentSenderRequest.Builder(
                intentSender
            ).build()
        )
    }
}
