package app.dashboard

import android.util.Log
import app.commonapi.CommonAPIManager
import app.network.ApiCallback
import com.peldevex.common.models.fe.VisitModelResponse
import java.util.ArrayList
import java.util.Comparator

suspend fun CcDashboardViewModel.getVisits(patientId: String) {
    // Only patientId filters the query. Every other filter argument is null.
    CommonAPIManager.getVisits(
        deliveryAddressId = null,
        labId = null,
        cityLabId = null,
        labVisitDetailId = null,
        bagId = null,
        patientId = patientId,
        userId = null,
        visitAssetId = null,
        object : ApiCallback<Any> {
            override fun onComplete() { hideLoading(); loading.value = null }
            override fun onSuccess(data: Any) {
                val visitModelResponse = data as VisitModelResponse
                if (visitModelResponse.result != null) {
                    Log.e("list", "data: $visitModelResponse")
                    // This sorts result in place by the PickUpTimeMapper key before publishing.
                    val byTime = Comparator.comparing(PickUpTimeMapper)
                    visitModelResponse.result.sortWith(byTime)
                    visits.value = visitModelResponse.result
                } else {
                    // A null result still publishes an empty list, so observers get an update.
                    visits.value = ArrayList()
                }
            }
            override fun onError(message: String) { showError(message) }
        }
    )
}
