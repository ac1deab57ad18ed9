/*
 * Handles results for the verify-samples screen, and the integer kind picks the branch. Kind 0
 * takes a document-scanner result: it compresses the first page in the background, records it as
 * an etrf document named from the session's current reference, and asks about other documents.
 * Kind 1 copies captured documents into the activity's other-document list and offers to scan
 * more. Any other kind returns the current bag to the caller and closes the screen.
 */
package app.bags.callbacks

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.peldevex.cc.R
import com.peldevex.common.modules.bags.models.Document
import com.peldevex.common.modules.bags.ui.VerifySamplesActivity
import app.core.VisitSession
import app.dialogs.DialogUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.google.mlkit.vision.documentscanner.GmsDocumentScanningResult

internal class VerifySamplesResultCallback(
    private val activity: VerifySamplesActivity,
    private val kind: Int,
) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        when (kind) {
            0 -> {
                if (result.resultCode == Activity.RESULT_OK) {
                    val docScanResult: GmsDocumentScanningResult? = GmsDocumentScanningResult.fromActivityResultIntent(result.data)
                    // Only the first scanned page is used. If there is no scan result or no URI,
                    // nothing happens.
                    val imgUri = docScanResult?.pages?.get(0)?.imageUri
                    if (imgUri != null) {
                        // Compression runs on the IO dispatcher in a new scope that is not tied to
                        // the activity. The document is added and the dialog shown without waiting
                        // for it to finish.
                        CoroutineScope(Dispatchers.IO).launch {
                            etrfScanUri(activity, imgUri)
                        }
                        // The name reuses the reference stored when the lab ID matched, so
                        // reference 456 gives "456_etrf". If the reference is null, buildString
                        // appends the text "null".
                        activity.etrfDocuments.add(
                            Document(
                                imgUri.path,
                                buildString {
                                    append(VisitSession.instance.currentRef)
                                    append("_etrf")
                                },
                                VisitSession.instance.currentRef
                            )
                        )
                        DialogUtils.createCustomDialog(
                            activity,
                            activity.getString(R.string.alert),
                            activity.getString(R.string.do_you_want_to_scan_other_document),
                            arrayOf(),
                            positiveText = activity.getString(R.string.yes),
                            onPositiveClicked = VerifySamplesBagAction(activity),
                            negativeText = activity.getString(R.string.no),
                            onNegativeClicked = VerifySamplesAction(activity),
                        ).show()
                    }
                }
            }
            1 -> {
                if (result.resultCode == Activity.RESULT_OK) {
                    val data = result.data
                    @Suppress("UNCHECKED_CAST")
                    val capturedDocs = data?.getBundleExtra("DOCUMENT_TYPE")?.getSerializable("CAPTURED_DOCUMENTS") as ArrayList<Document>
                    // Same copy as the etrf case, but with the suffix "_other" and added to
                    // otherDocuments.
                    for (doc in capturedDocs) {
                        activity.otherDocuments.add(
                            Document(
                                doc.imageUri,
                                "${doc.labNumber}_other",
                                doc.labNumber
                            )
                        )
                    }
                    // Shown once, after every captured document has been added.
                    activity.showScanMoreDialog()
                }
            }
            else -> {
                // The result code is not checked here. Any returned data ends the screen with
                // RESULT_OK and the current bag serialized under "BAG".
                if (result.data != null) {
                    val data = Intent()
                    val bundleExtra = Bundle()
                    bundleExtra.putSerializable("BAG", VisitSession.instance.currentBag)
                    data.putExtras(bundleExtra)
                    activity.setResult(Activity.RESULT_OK, data)
                    activity.finish()
                }
            }
        }
    }
}
