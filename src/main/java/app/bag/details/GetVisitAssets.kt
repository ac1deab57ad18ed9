package app.bag.details

import app.commonapi.CommonAPIManager

/**
 * Results reach this view model through VisitAssetsCallback. The centre code is passed as null.
 */
suspend fun BagListViewModel.getVisitAssets(visitId: String) {
    CommonAPIManager.getVisitAssets(centerCode = null, visitId = visitId, callback = VisitAssetsCallback(viewModel = this))
}
