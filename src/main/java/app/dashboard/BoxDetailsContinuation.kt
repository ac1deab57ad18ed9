package app.dashboard

import app.commonapi.CommonAPIManager
import com.peldevex.common.models.intercity.cyveria.CyveriaBagRequest
import com.peldevex.common.models.intercity.cyveria.masterboxbaglist.CyveRiaBagResponse
import kotlinx.coroutines.CoroutineScope
import service.ApiCallback
import kotlin.coroutines.Continuation

suspend fun CcDashboardViewModel.getBoxDetails(boxId: String) {
    // This requests a single box by passing its scanned code as the only barcode, for discarding.
    val cyveriaBagRequest = CyveriaBagRequest(
        barcodes = arrayListOf(boxId),
        discard = true
    )
    CommonAPIManager.instance.getCyveRiaBagItems(cyveriaBagRequest, object : ApiCallback<CyveRiaBagResponse?> {
        override fun onComplete() { loadingIndicator.postValue(null) }
        override fun onSuccess(`object`: CyveRiaBagResponse?) {
            val response = `object` as CyveRiaBagResponse
            // The whole response is published. A payload of any other type throws at the cast
            // above.
            cyveRiaBags.postValue(response)
        }
        override fun onError(message: String?) { showError(message) }
    })
}

/** The coroutine body that loads the bags of a master box. */
class BoxDetailsContinuation(
    private val boxId: String,
    private val viewModel: CcDashboardViewModel,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.getBoxDetails(boxId)
}
