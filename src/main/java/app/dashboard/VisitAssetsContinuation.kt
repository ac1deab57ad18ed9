package app.dashboard

import app.commonapi.CommonAPIManager
import app.network.ApiCallback

suspend fun CcDashboardViewModel.getVisitAssets(visitId: String) {
    CommonAPIManager.getVisitAssets(visitId, null, object : ApiCallback<Any> {
        override fun onComplete() { hideLoading(); loading.value = null }
        override fun onSuccess(data: Any) {
            val assetsList = data as ArrayList<*>
            // bagId is set to the visit id, and only once the fetch succeeds.
            bagId = visitId
            visitAssets.value = assetsList
        }
        override fun onError(message: String) { showError(message) }
    })
}
