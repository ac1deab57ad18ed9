package app.bag.details

import app.commonapi.CommonAPIManager

/**
 * The result is stored on the view model by AutoFillCallback.
 */
suspend fun IntercityViewModel.getAutoFillDataByCyveRiaId(cyveRiaId: String) {
    CommonAPIManager.getAutoFillIntercityDetails(cyveRiaId = cyveRiaId, callback = AutoFillCallback(this))
}
