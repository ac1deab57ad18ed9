/*
 * Discards one bag by sending its id, in a one-item list, to deleteBags, then on success posts
 * that same Bag to scannedBag. DestroyBagContinuation runs destroyBag as a coroutine body.
 */
package app.dashboard

import app.commonapi.CommonAPIManager
import com.peldevex.common.modules.bags.models.Bag
import kotlinx.coroutines.CoroutineScope
import service.ApiCallback
import kotlin.coroutines.Continuation

suspend fun CcDashboardViewModel.destroyBag(bag: Bag) {
    // A null bagId becomes an empty string, so the request is still sent.
    val bagId = bag.bagId ?: ""
    CommonAPIManager.instance.deleteBags(arrayListOf(bagId), object : ApiCallback<Any> {
        override fun onComplete() { finishLoading(); loadingIndicator.postValue(null) }
        override fun onSuccess(data: Any) { scannedBag.postValue(bag) }
        override fun onError(message: String?) { showError(message) }
    })
}

/** The coroutine body that discards a bag. */
class DestroyBagContinuation(
    private val bag: Bag,
    private val viewModel: CcDashboardViewModel,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.destroyBag(bag)
}
