package app.dashboard

import app.commonapi.CommonAPIManager
import app.model2.ScanRecord
import com.peldevex.cc.R
import com.peldevex.common.repo.api.response.assests.AssestsRequest
import com.peldevex.common.repo.api.response.assests.AssestsResponse
import kotlinx.coroutines.CoroutineScope
import service.ApiCallback
import kotlin.coroutines.Continuation

suspend fun CcDashboardViewModel.getAssetsList(assetsFilter: String) {
    // The filter is the FE's scanned QR code, the UUID of the FE whose boxes are listed.
    val request = AssestsRequest(
        UUID = assetsFilter
    )
    CommonAPIManager.instance.getAssetItemsList(request, object : ApiCallback<AssestsResponse?> {
        override fun onComplete() { loadingIndicator.postValue(null) }
        override fun onSuccess(`object`: AssestsResponse?) {
            val response = `object` as AssestsResponse
            // This appends to bagList, so repeated calls pile up rows. The first field is the
            // result count, so 3 results give "3".
            bagList.add(ScanRecord(response.result.size.toString(), "Master Box", R.color.blue))
            itemsData.postValue(bagList)
            assetsResponse.postValue(response)
        }
        override fun onError(message: String?) { showError(message) }
    })
}

/** The coroutine body that loads the asset list for a filter. */
class AssetsListContinuation(
    private val assetsFilter: String,
    private val viewModel: CcDashboardViewModel,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.getAssetsList(assetsFilter)
}
