/*
 * Handles the reply to a bag lookup by id made for VerifySamplesViewModel and turns it into
 * LiveData changes on that view model. Both onSuccess and onError clear the loading flag. A
 * successful reply then sets exactly one of the bag-ready or bag-saved flags.
 */
package app.bag.details

import service.ApiCallback
import app.core.VisitSession
import com.peldevex.common.modules.bags.models.Bag
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class BagAvailabilityCallback(
    private val viewModel: VerifySamplesViewModel,
    private val bagId: String
) : ApiCallback<ArrayList<Bag>> {
    override fun onAuthenticationFailed() {
        CoroutineScope(Dispatchers.IO).launch(
            block = AuthErrorCoroutine(viewModel, null) as suspend CoroutineScope.() -> Unit
        )
    }

    override fun onSuccess(response: ArrayList<Bag>) {
        val bags = response
        viewModel.mutableLoading.value = false
        // Any non-empty list means a bag already exists under this id, so the current bag is left
        // unchanged.
        if (bags.size > 0) {
            viewModel.mutableBagReady.value = true
        } else {
            // No bag exists under this id yet, so it is assigned to the current bag
            VisitSession.getInstance().currentBag?.bagId = bagId
            viewModel.mutableBagSaved.value = true
        }
    }

    override fun onError(message: String?) {
        viewModel.mutableLoading.value = false
        viewModel.showError(message)
    }
}
