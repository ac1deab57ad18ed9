package app.dashboard

import app.commonapi.CommonAPIManager
import com.peldevex.common.repo.api.response.GetVisitAssetsResponse
import kotlinx.coroutines.CoroutineScope
import service.ApiCallback
import kotlin.coroutines.Continuation

suspend fun CcDashboardViewModel.getVisitAssets(visitId: String) {
    // The scanned QR is the handshake's UUID: getVisitAssets sends its first argument as "uuids".
    CommonAPIManager.instance.getVisitAssets(scanType = visitId, visitId = "", callback = object : ApiCallback<ArrayList<GetVisitAssetsResponse?>> {
        override fun onComplete() { finishLoading(); loadingIndicator.postValue(null) }
        override fun onSuccess(data: ArrayList<GetVisitAssetsResponse?>) {
            val assetsList = data as ArrayList<GetVisitAssetsResponse>
            // uuid is set to the scanned visit id, and only once the fetch succeeds.
            uuid = visitId
            visitAssets.postValue(assetsList)
        }
        override fun onError(message: String?) { showError(message) }
    })
}

/** The coroutine body that loads the assets of a scanned visit. */
class VisitAssetsContinuation(
    private val visitId: String,
    private val viewModel: CcDashboardViewModel,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.getVisitAssets(visitId)
}
