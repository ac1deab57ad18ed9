/*
 * Handles results from the scanner screen on the bag handover screen, and reports failed location
 * updates as a toast. In mode 0 it matches the scanned code against the view model's bags, marks
 * the match as ready, republishes the list and stores a Document for the captured image. Every
 * other mode shows a loader, then either hands the scanned code and all bags to
 * viewModel.uploadImages or posts an error when AppHelpers.enabled is false. A result that is not
 * RESULT_OK is ignored in both modes.
 */
package app.main

import android.app.Activity
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import app.core.AppHelpers
import app.handover.HandoverRequest
import com.google.android.gms.tasks.OnFailureListener as FailureListener
import com.peldevex.common.modules.bags.models.Document
import com.peldevex.common.ui.HandoverBagsActivity
import java.io.File

/**
 * Handles QR/barcode scan results on the bag handover screen and failed location updates.
 * [mode] 0 marks a scanned bag as ready and keeps its captured image; any other mode starts the handover.
 */
class ScanResultHandler(
    @JvmField val activity: HandoverBagsActivity,
    @JvmField val mode: Int
) : ActivityResultCallback<ActivityResult>, FailureListener {

    /**
     * Processes a scan result returned by the scanner screen.
     */
    override fun onActivityResult(result: ActivityResult) {
        when (mode) {
            0 -> {
                if (result.resultCode == Activity.RESULT_OK) {
                    val data = result.data
                    if (data != null) {
                        val scannedResult = data.getStringExtra("CAPTURE_QR")
                        val capturedImage = data.getSerializableExtra("CAPTURED_IMAGE_FILE") as File
                        val viewModel = activity.getViewModel()
                        if (scannedResult != null) {
                            // Mark the scanned bag as ready and keep the image captured for it
                            val bag = viewModel.allBags.firstOrNull { it.bagId == scannedResult }
                            if (bag != null) {
                                bag.status = 1
                                bag.statusLabel = "Ready to Handover"
                                // The same list instance is set again so that LiveData notifies
                                // its observers of the changed status.
                                viewModel.mutableBagList.value = viewModel.allBags
                                // Keyed by the scanned id, so scanning the same bag again replaces
                                // its earlier document.
                                viewModel.documentsByBagId[scannedResult] = Document(capturedImage.absolutePath)
                            }
                        }
                        viewModel.updateButtonStates()
                    }
                }
            }
            else -> {
                if (result.resultCode == Activity.RESULT_OK) {
                    val data = result.data
                    // If the data or its extra is missing, this gives an empty code, which is
                    // still passed into HandoverRequest.
                    val scannedResult: String = data?.getStringExtra("CAPTURE_QR") ?: ""
                    // The loader is shown before the connectivity check, so it is already showing
                    // on the offline path as well.
                    activity.showLoader("Please wait...")

                    val viewModel = activity.getViewModel()
                    if (!AppHelpers.enabled) {
                        viewModel.postError("Internet connection is unavailable")
                    } else {
                        val handoverRequest = HandoverRequest(viewModel, scannedResult)
                        viewModel.uploadImages(viewModel.allBags, handoverRequest)
                    }
                }
            }
        }
    }

    override fun onFailure(e: Exception) {
        // When e.message is null, string concatenation produces "Location update failed. null".
        Toast.makeText(
            activity,
            "Location update failed. " + e.message,
            Toast.LENGTH_LONG
        ).show()
    }
}
