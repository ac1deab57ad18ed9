package app.bag.details

import app.commonapi.CommonAPIManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Only starts the request; the result arrives through BagAvailabilityCallback.
 */
class CheckBagAvailabilityCoroutine(private val bagId: String, private val viewModel: VerifySamplesViewModel) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The callback sets LiveData values, so the request is made from the main thread (Retrofit suspends off it).
        withContext(Dispatchers.Main) { CommonAPIManager.instance.getBag(bagId, BagAvailabilityCallback(viewModel, bagId)) }
    }
}
