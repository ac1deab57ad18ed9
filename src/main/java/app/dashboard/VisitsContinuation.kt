/*
 * Fetches the visits for a warehouse code, sorts them and posts them to visits, or posts an empty
 * list when the reply has no result. Completion finishes loading and clears the indicator, and
 * errors go to showError. VisitsContinuation runs getVisits as a coroutine body.
 */
package app.dashboard

import android.util.Log
import app.commonapi.CommonAPIManager
import com.peldevex.common.models.fe.VisitModelResponse
import java.util.ArrayList
import java.util.Comparator
import kotlinx.coroutines.CoroutineScope
import service.ApiCallback
import kotlin.coroutines.Continuation

suspend fun CcDashboardViewModel.getVisits(warehouseCode: String) {
    // Only the warehouse code filters the query (the wrapper sends transportMode as the warehouse
    // code); no status or visit type is chosen.
    CommonAPIManager.instance.getVisits(
        cyveRiaId = null,
        startDate = null,
        endDate = null,
        status = ArrayList(),
        labList = ArrayList(),
        transportMode = warehouseCode,
        currentPage = null,
        maxResult = null,
        callback = object : ApiCallback<VisitModelResponse?> {
            override fun onComplete() { finishLoading(); loadingIndicator.postValue(null) }
            override fun onSuccess(data: VisitModelResponse?) {
                val visitModelResponse = data as VisitModelResponse
                if (visitModelResponse.result != null) {
                    Log.e("list", "data: $visitModelResponse")
                    // Comparator.comparing orders ascending by the key PickUpTimeMapper.INSTANCE
                    // extracts, and sortWith reorders the result list in place, so the posted list
                    // is the response's own list.
                    val byTime = Comparator.comparing(PickUpTimeMapper.INSTANCE)
                    visitModelResponse.result.sortWith(byTime)
                    visits.postValue(visitModelResponse.result)
                } else {
                    // A null result still posts an empty list, so observers never receive null
                    // from this callback.
                    visits.postValue(ArrayList())
                }
            }
            override fun onError(message: String?) { showError(message) }
        }
    )
}

/** The coroutine body that loads the visits of the CC's warehouse for home. */
class VisitsContinuation(
    private val warehouseCode: String,
    private val viewModel: CcDashboardViewModel,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.getVisits(warehouseCode)
}
