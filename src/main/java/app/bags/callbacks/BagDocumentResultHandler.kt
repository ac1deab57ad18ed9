/*
 * Handles results sent back to BagDetailsActivity, with the constructor's type choosing the
 * branch. Type 0 replaces the current bag's other documents with a list from a bundle extra. Any
 * other type takes the first page of an ML Kit document scan, starts compressing its image in the
 * background, and appends an eTRF document named after the session's current reference. As a
 * success listener, it starts the scanner's IntentSender through othersPickerLauncher.
 */
package app.bags.callbacks

import android.app.Activity
import android.content.IntentSender
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.IntentSenderRequest
import com.google.android.gms.tasks.OnSuccessListener
import com.google.mlkit.vision.documentscanner.GmsDocumentScanningResult
import com.peldevex.common.modules.bags.models.Document
import com.peldevex.common.modules.bags.ui.BagDetailsActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.core.VisitSession
import app.core.FileUtils
import java.util.ArrayList

class BagDocumentResultHandler(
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
                    // This replaces the whole list instead of merging into it. If currentBag is
                    // null, nothing is stored and the UI update below is skipped.
                    activity.bagViewModel.currentBag?.otherDocuments = documents
                    activity.bagViewModel.currentBag?.otherDocuments?.let {
                        activity.updateOtherDocuments(
                            it
                        )
                    }
                }
            }

            else -> {
                if (result.resultCode == Activity.RESULT_OK) {
                    val docScanResult = GmsDocumentScanningResult.fromActivityResultIntent(result.data)
                    // Only the first scanned page is used. When there is no scan result, uri is
                    // null and the rest of the branch is skipped.
                    val uri = docScanResult?.pages?.get(0)?.imageUri

                    uri?.let {
                        // The compression coroutine is never awaited, so the document below is
                        // added and shown while compression may still be running.
                        CoroutineScope(Dispatchers.IO).launch {
                            FileUtils.compressDocScannerImageFile(
                                activity,
                                uri
                            )
                        }
                        // The Document gets the URI path, a name made of the current reference
                        // plus "_etrf", and the reference itself. For example, reference X gives
                        // the name X_etrf.
                        activity.bagViewModel.currentBag?.etrfDocuments?.add(
                            Document(
                                it.path,
                                "${VisitSession.instance.currentRef}_etrf",
                                VisitSession.instance.currentRef
                            )
                        )
                        activity.bagViewModel.currentBag?.etrfDocuments?.let { it1 -> activity.updateEtrfDocuments(it1) }
                    }
                }
            }
        }
    }

    /**
     * Starts the scanner through othersPickerLauncher. The type field plays no part here.
     */
    override fun onSuccess(intentSender: IntentSender) {
        activity.othersPickerLauncher.launch(
            IntentSenderRequest.Builder(
                intentSender
            ).build()
        )
    }
}
