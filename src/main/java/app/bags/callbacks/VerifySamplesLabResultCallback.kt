/*
 * Handles results that come back to the verify-samples screen, and the integer kind fixed at
 * construction picks the branch. Kind 0 stores the returned bag image, then either asks about
 * scanning more documents or opens bag details. Kind 1 copies captured documents into the
 * activity's etrf list and starts the camera for other documents. Any other kind checks a captured
 * lab ID against the bag's samples. The same object also serves as a Play services success
 * listener, and state moves through VisitSession.instance and lists held by the activity.
 */
package app.bags.callbacks

import android.app.Activity
import android.content.Intent
import android.content.IntentSender
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.IntentSenderRequest
import com.peldevex.cc.R
import com.peldevex.common.models.DocumentType
import com.peldevex.common.modules.bags.models.Document
import com.peldevex.common.modules.bags.ui.VerifySamplesActivity
import com.peldevex.common.modules.customCamera.CustomCameraActivity
import app.core.VisitSession
import app.dialogs.DialogUtils
import app.utils.normalizeLabId as SampleColorResolver
import app.utils.normalizeLabId
import com.google.android.gms.tasks.OnSuccessListener

internal class VerifySamplesLabResultCallback(
    private val activity: VerifySamplesActivity,
    private val kind: Int,
) : ActivityResultCallback<ActivityResult>,
    OnSuccessListener<IntentSender> {
    /**
     * Wraps the sender in an IntentSenderRequest so the activity's otherPickerLauncher can start
     * it.
     */
    override fun onSuccess(sender: IntentSender) {
        activity.otherPickerLauncher.launch(IntentSenderRequest.Builder(sender).build())
    }

    override fun onActivityResult(result: ActivityResult) {
        when (kind) {
            0 -> {
                // A capture that does not return RESULT_OK does nothing in this branch.
                if (result.resultCode == Activity.RESULT_OK) {
                    // When no bag is current, the returned image path is dropped, but the dialog
                    // or bag details step below still runs.
                    VisitSession.instance.currentBag?.let { bag ->
                        bag.bagImage = Document(result.data?.getStringExtra("BAG_IMG_URL"))
                    }
                    // The prompt appears only when both etrf and other-document scanning are
                    // enabled. If either one is off, the flow goes straight to bag details.
                    if (VisitSession.instance.isEtrfScanEnabled && VisitSession.instance.isOtherDocScanEnabled) {
                        DialogUtils.createCustomDialog(
                            activity,
                            activity.getString(R.string.alert),
                            activity.getString(R.string.do_you_want_to_scan_trf_or_other_documents),
                            arrayOf(),
                            positiveText = activity.getString(R.string.yes),
                            negativeText = activity.getString(R.string.no),
                            onPositiveClicked = VerifyResetAction(activity),
                            onNegativeClicked = ClearVerifySamplesAction(activity),
                        ).show()
                    } else {
                        activity.openBagDetails()
                    }
                }
            }
            1 -> {
                if (result.resultCode == Activity.RESULT_OK) {
                    val data = result.data

                    @Suppress("UNCHECKED_CAST")
                    val capturedDocs =
                        data
                            ?.getBundleExtra("DOCUMENT_TYPE")
                            ?.getSerializable("CAPTURED_DOCUMENTS") as ArrayList<Document>
                    // Each captured document is copied and named as its lab number plus "_etrf",
                    // so lab number 123 gives "123_etrf".
                    for (doc in capturedDocs) {
                        activity.etrfDocuments.add(
                            Document(
                                doc.imageUri,
                                "${doc.labNumber}_etrf",
                                doc.labNumber,
                            ),
                        )
                    }

                    // This runs after all etrf documents are added, so the other-document camera
                    // opens next. The extra tells CustomCameraActivity which document type to
                    // capture.
                    activity.permissionLauncher.launch(
                        Intent(activity, CustomCameraActivity::class.java).apply {
                            putExtra("DOCUMENT_TYPE", DocumentType.OTHER_DOC)
                        },
                    )
                }
            }
            else -> {
                // Unlike the other branches, this one ignores the result code and acts whenever
                // data is present.
                val data = result.data
                if (data != null) {
                    // Stays null when the result carries no extras or no lab ID, and is set to the
                    // normalized form otherwise.
                    var currentRef: String? = null
                    data
                        .extras
                        ?.getString("CAPTURE_ETRF_LAB_ID")
                        ?.let { labNo ->
                            currentRef = normalizeLabId(labNo)
                        }
                    // The scanned lab number is accepted only if it matches a sample collected in the current bag
                    val isMatchingSample =
                        VisitSession.instance.currentBag?.collectedSamples?.any { sample ->
                            normalizeLabId(sample.barcode) == currentRef
                        } ?: false
                    // On a match, the normalized ID becomes the session's current reference before
                    // permissions are checked. VerifySamplesResultCallback later reads that
                    // reference to name the etrf scan.
                    if (isMatchingSample) {
                        VisitSession.instance.currentRef = currentRef
                        activity.checkPermissions()
                    } else {
                        // A lab number that matches no collected sample brings up a warning, and
                        // the yes and no actions decide how the flow goes on.
                        DialogUtils.createCustomDialog(
                            activity,
                            activity.getString(R.string.warning),
                            activity.getString(R.string.invalid_lab_number),
                            arrayOf(),
                            positiveText = activity.getString(R.string.yes),
                            negativeText = activity.getString(R.string.no),
                            onPositiveClicked = VerifySamplesProcessAction(activity),
                            onNegativeClicked = VerifySamplesUpdateAction(activity),
                        ).show()
                    }
                }
            }
        }
    }
}
