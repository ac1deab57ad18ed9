package intercity.bag

import app.callback.ApiCallback
import app.commonapi.CommonAPIManager
import com.peldevex.common.models.intercity.cyveria.MasterDataDetailsRequest
import com.peldevex.common.models.intercity.cyveria.MasterDataDetailsResponse
import kotlin.jvm.internal.Ref

object LoadDataCoroutine {

    /**
     * Returns once the request is handed to CommonAPIManager, and results reach the view model
     * only through the callbacks. request.element is read at call time.
     */
    suspend fun loadData(request: Ref.ObjectRef<MasterDataDetailsRequest>, viewModel: CollectedAndHandoverDetailsViewmodel) {
        CommonAPIManager.getDashboardDetailedView(request.element, object :
            ApiCallback {
            override fun onFinished() {
                viewModel.hideProgress()
                viewModel.data.value = null
            }
            override fun onSuccess(`object`: Any?) {
                viewModel.masterData.value = `object` as MasterDataDetailsResponse
            }
            override fun onError(error: String?) {
                viewModel.showError(error)
            }
        })
    }
}
