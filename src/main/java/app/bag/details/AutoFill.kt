/*
 * Requests intercity autofill details for the given id and hands the reply to an AutoFillCallback
 * bound to this view model.
 */
package app.bag.details

import app.commonapi.CommonAPIManager

suspend fun IntercityViewModel.getAutoFillDataByCyveRiaId(cyveRiaId: String) {
    CommonAPIManager.instance.getAutoFillIntercityDetails(mabBoxBarocde = cyveRiaId, callback = AutoFillCallback(this))
}
