package app.bag.details

import app.callbacks.ApiCallback
import app.core.VisitSession
import app.eventloop.CoroutineLauncher
import app.sample.dialog.SampleDialogUtils
import com.peldevex.common.modules.bags.models.Bag
import kotlinx.coroutines.Dispatchers

class BagAvailabilityCallback(
    private val viewModel: VerifySamplesViewModel,
    private val bagId: String
) : ApiCallback {
    override fun onRetry() {
        CoroutineLauncher.launch(
            SampleDialogUtils.createCoroutineScope(Dispatchers.IO),
            AuthErrorCoroutine(viewModel)
        )
    }

    override fun <T : Any?> onSuccess(response: T?) {
        // The response is assumed to be an ArrayList of Bag; anything else throws here.
        val bags = response as ArrayList<Bag>
        viewModel.loadingLive.value = false
        // A non-empty result means a bag already exists under this id, which is reported through
        // bagReady instead.
        if (bags.size > 0) {
            viewModel.mutableBagReady.value = true
        } else {
            // No bag exists under this id yet, so it is assigned to the current bag
            VisitSession.getInstance().currentBag?.setBagId(bagId)
            viewModel.mutableBagSaved.value = true
        }
    }

    override fun onError(message: String) {
        // Loading is cleared on failure as well as on success.
        viewModel.loadingLive.value = false
        viewModel.showError(message)
    }
}
