package app.bag.details

import app.commonapi.CommonAPIManager

/**
 * Only starts the request; the result arrives through BagAvailabilityCallback.
 */
suspend fun checkBagAvailability(bagId: String,viewModel: VerifySamplesViewModel)
{
    CommonAPIManager.getBag(bagId, BagAvailabilityCallback(viewModel,bagId))
}
