package app.bag.details

import app.commonapi.CommonAPIManager
import kotlinx.coroutines.CoroutineScope

/**
 * Only starts the request; the result arrives through BagAvailabilityCallback.
 */
class CheckBagAvailabilityCoroutine(private val bagId: String, private val viewModel: VerifySamplesViewModel) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        CommonAPIManager.instance.getBag(bagId, BagAvailabilityCallback(viewModel, bagId))
    }
}
