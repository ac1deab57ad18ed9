/*
 * Receives activity results for the cyveria creation screen and routes them by the operation
 * number fixed at construction: 0 handles a box scan, and any other value handles a captured
 * document for a bag. Both paths act only on RESULT_OK and read the scanned code from the
 * "CAPTURE_QR" extra. The scan path stores the code on the activity's view model and loads box
 * details off the main thread. The document path marks the matching bag ready in the scan buffer
 * and the shown bag list and records its image file. It then recomputes whether the screen shows
 * the ready or the completed state.
 */
package app.cyveria.ui

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import app.cyveria.coroutines.BoxDetailsCoroutine
import com.peldevex.common.modules.bags.models.Document
import com.peldevex.common.ui.intercity.cyveria.CreateCyveRiaActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.File

class CyveRiaResultHandler(
    private val activity: CreateCyveRiaActivity,
    private val operation: Int
) : ActivityResultCallback<ActivityResult> {

        override fun onActivityResult(result: ActivityResult) {
            when (operation) {
                /* Box Scan result */
                0 -> {
                    if (result.resultCode == Activity.RESULT_OK) {
                        val data = result.data
                        // A missing intent or missing extra falls back to an empty code, which is
                        // still stored and passed to the box lookup.
                        val qrCode = data?.getStringExtra("CAPTURE_QR") ?: ""

                        activity.viewModel.boxCode = qrCode
                        val viewModel = activity.viewModel
                        // Each result gets a new IO-dispatcher scope, so the box lookup runs on a
                        // background thread and is not bound to the activity's lifecycle.
                        CoroutineScope(Dispatchers.IO).launch {
                            BoxDetailsCoroutine(qrCode, viewModel).run()
                        }
                    }
                }

                /* Update document result */
                else -> {
                    if (result.resultCode == Activity.RESULT_OK) {
                         val data = result.data
                         if (data != null) {
                             val value = data.getStringExtra("CAPTURE_QR")
                             val file = data.getSerializableExtra("CAPTURED_IMAGE_FILE") as File
                             val viewModel = activity.viewModel
                             if (value != null) {
                                 // The bag whose id equals the scanned code is looked up. When it
                                 // is found, its status becomes 1 and its image is recorded under
                                 // that id; otherwise the status stays 0.
                                 val bag = viewModel.scanBuffer.firstOrNull { it.bagId == value }
                                 val status = if (bag != null) {
                                     bag.status = 1
                                     val current = bag.status
                                     bag.statusLabel = "Ready to Handover"
                                     viewModel.documents.put(value, Document(file.absolutePath))
                                     current
                                 } else {
                                     0
                                 }
                                 // The shown list is updated separately and posted again through
                                 // _bagList so that observers redraw with the new label.
                                 val shownBag = viewModel.allBags.firstOrNull { it.bagId == value }
                                 if (shownBag != null) {
                                     if (status == 1) {
                                         shownBag.status = 1
                                     }
                                     shownBag.status = 1
                                     shownBag.statusLabel = "Ready to Handover"
                                     viewModel._bagList.value = viewModel.allBags
                                     viewModel.documents.put(value, Document(file.absolutePath))
                                 }
                             }
                             if (viewModel.bags.isNotEmpty()) {
                                 // Example: bag statuses [1, 0] show the ready state and then
                                 // return early because one bag still has status 0. Statuses [1,
                                 // 1] fall through to the completed state.
                                 val readyBag = viewModel.bags.firstOrNull { it.status == 1 }
                                 val readyPendingBag = viewModel.scanBuffer.firstOrNull { it.status == 1 }
                                 if ((readyBag != null || readyPendingBag != null) &&
                                     (readyBag?.status == 1 || readyPendingBag?.status == 1)
                                 ) {
                                     viewModel.showReadyState.value = true
                                     viewModel.showCompletedState.value = false
                                 }
                                 // Some bags are still waiting for an image
                                 if (viewModel.bags.firstOrNull { it.status == 0 } != null) {
                                     return
                                 }
                             } else if (viewModel.resetOnEmpty) {
                                 val completedState = viewModel.showCompletedState
                                 val hidden = false
                                 completedState.value = hidden
                                 viewModel.showReadyState.value = hidden
                                 return
                             }
                             viewModel.done = true
                             viewModel.showCompletedState.value = true
                             viewModel.showReadyState.value = false
                             viewModel.updateStatusText()
                         }
                    }
                }
            }
        }


}
