package app.dashboard

import app.commonapi.CommonAPIManager
import app.network.ApiCallback
import com.peldevex.common.models.intercity.cyveria.CyveriaBagRequest
import com.peldevex.common.models.intercity.cyveria.masterboxbaglist.CyveRiaBagResponse

suspend fun CcDashboardViewModel.getBoxDetails(boxId: String) {
    // This requests a single box by passing its id as the only bagId entry.
    val cyveriaBagRequest = CyveriaBagRequest(
        bagId = arrayListOf(boxId),
        includeOrder = true
    )
    CommonAPIManager.getCyveRiaBagItems(cyveriaBagRequest, object : ApiCallback<Any> {
        override fun onComplete() { loading.value = null }
        override fun onSuccess(`object`: Any) {
            val response = `object` as CyveRiaBagResponse
            // The whole response is published. A payload of any other type throws at the cast
            // above.
            cyveRiaBags.value = response
        }
        override fun onError(message: String) { showError(message) }
    })
}
