/*
 * Fetches a visit's assets with no scan type and routes the reply to VisitAssetsCallback on this
 * view model. GetVisitAssetsCoroutine wraps that suspend call as a function object and ignores the
 * scope it is given.
 */
package app.bag.details

import app.commonapi.CommonAPIManager
import kotlinx.coroutines.CoroutineScope

suspend fun BagListViewModel.getVisitAssets(visitId: String) {
    CommonAPIManager.instance.getVisitAssets(scanType = null, visitId = visitId, callback = VisitAssetsCallback(viewModel = this))
}

/** The coroutine body that Java callers launch for getVisitAssets. */
class GetVisitAssetsCoroutine(private val visitId: String, private val viewModel: BagListViewModel) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.getVisitAssets(visitId)
}
