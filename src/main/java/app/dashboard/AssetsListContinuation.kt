package app.dashboard

import app.commonapi.CommonAPIManager
import app.model2.ScanRecord
import app.network.ApiCallback
import com.peldevex.cc.R
import com.peldevex.common.repo.api.response.assests.AssestsRequest
import com.peldevex.common.repo.api.response.assests.AssestsResponse

suspend fun CcDashboardViewModel.getAssetsList(assetsFilter: String) {
    val request = AssestsRequest(
        pickedupby = assetsFilter
    )
    CommonAPIManager.getAssetItemsList(request, object : ApiCallback<Any> {
        override fun onComplete() { loading.value = null }
        override fun onSuccess(`object`: Any) {
            val response = `object` as AssestsResponse
            // This appends to bagList, so repeated calls pile up rows. The first field is the
            // result count, so 3 results give "3".
            bagList.add(ScanRecord(response.result.size.toString(), "Master Box", R.color.blue))
            itemsData.value = bagList
            assetsResponse.value = response
        }
        override fun onError(message: String) { showError(message) }
    })
}
