/*
 * Fetches detailed dashboard data for a request and hands the outcome to a
 * CollectedAndHandoverViewModel. The response goes to masterData and an error to showError; on
 * completion, loading ends and _finishedState receives null.
 */
package intercity.bag

import intercity.CollectedAndHandoverViewModel
import service.ApiCallback
import app.commonapi.CommonAPIManager
import com.peldevex.common.models.intercity.cyveria.MasterDataDetailsRequest
import com.peldevex.common.models.intercity.cyveria.MasterDataDetailsResponse
import kotlin.jvm.internal.Ref

object LoadDataCoroutine {

    /**
     * The request is read from request.element at the moment the call is made.
     */
    suspend fun loadData(request: Ref.ObjectRef<MasterDataDetailsRequest>, viewModel: CollectedAndHandoverViewModel) {
        CommonAPIManager.instance.getDashboardDetailedView(request.element, object :
            ApiCallback<MasterDataDetailsResponse?> {
            override fun onComplete() {
                viewModel.finishLoading()
                viewModel._finishedState.postValue(null)
            }
            override fun onSuccess(`object`: MasterDataDetailsResponse?) {
                viewModel.masterData.postValue(`object` as MasterDataDetailsResponse)
            }
            override fun onError(error: String?) {
                viewModel.showError(error)
            }
        })
    }
}
