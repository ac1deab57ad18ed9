package app.dashboard

import app.commonapi.CommonAPIManager
import app.network.ApiCallback

suspend fun CcDashboardViewModel.destroyBox(boxId: String) {
    CommonAPIManager.discardCyveRia(boxId, object : ApiCallback<Any> {
        override fun onComplete() { loading.value = null }
        // Success reports the discarded box id through messageData, and the response body is
        // unused.
        override fun onSuccess(data: Any) { messageData.value = boxId }
        override fun onError(message: String) { showError(message) }
    })
}
