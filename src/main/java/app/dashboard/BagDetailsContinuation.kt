/*
 * Looks up a scanned bag by id and, if the first returned bag is still usable, posts it to
 * selectedBag; otherwise it reports the reason through showError. BagDetailsContinuation is a
 * coroutine body that calls getBagDetails with its bag id.
 */
package app.dashboard

import app.commonapi.CommonAPIManager
import com.peldevex.common.modules.bags.models.Bag
import kotlinx.coroutines.CoroutineScope
import service.ApiCallback
import kotlin.coroutines.Continuation

suspend fun CcDashboardViewModel.getBagDetails(bagId: String) {
    CommonAPIManager.instance.getBag(bagId, object : ApiCallback<ArrayList<Bag>> {
        override fun onComplete() { finishLoading(); loadingIndicator.postValue(null) }
        override fun onSuccess(data: ArrayList<Bag>) {
            val bags = data as ArrayList<*>
            var errorMessage: String? = null
            if (bags.size > 0) {
                val bag = bags[0] as Bag
                // Only the first bag is checked. The statuses for handed over at lab, handed over
                // at hub and deleted block selection, and any other status posts the bag.
                if (bag.bagStatus == "Handed over at lab") errorMessage = "Bag already handed over to lab. "
                else if (bag.bagStatus == "Handed over at hub") errorMessage = "Bag already handed over to hub. "
                else if (bag.bagStatus == "Deleted") errorMessage = "Bag already discarded "
                else selectedBag.postValue(bag)
            } else { errorMessage = "Bag not found" }
            // An empty list also ends here, so each success either posts a bag or shows one error.
            if (errorMessage != null) showError(errorMessage)
        }
        override fun onError(message: String?) { showError(message) }
    })
}

/** The coroutine body that looks up a scanned bag. */
class BagDetailsContinuation(
    private val bagId: String,
    private val viewModel: CcDashboardViewModel,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.getBagDetails(bagId)
}
