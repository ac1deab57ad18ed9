package app.dashboard

import app.commonapi.CommonAPIManager
import app.network.ApiCallback
import com.peldevex.common.modules.bags.models.Bag

suspend fun CcDashboardViewModel.destroyBag(bag: Bag) {
    val bagId = bag.bagId ?: ""
    CommonAPIManager.deleteBags(arrayListOf(bagId), object : ApiCallback<Any> {
        override fun onComplete() { hideLoading(); loading.value = null }
        // Success republishes the caller's Bag through scannedBag, and the response data is
        // ignored.
        override fun onSuccess(data: Any) { scannedBag.value = bag }
        override fun onError(message: String) { showError(message) }
    })
}
