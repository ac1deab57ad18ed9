package app.bag.details

import com.peldevex.common.repo.api.BaseResponse
import service.ApiCallback
import kotlinx.coroutines.CoroutineScope
import app.commonapi.CommonAPIManager

/**
 * Sends the lab numbers of the view model's current bag with the trip id and scan type. The loading flag is cleared
 * on error, success and completion alike.
 */
class EtrfLabNumberUpload(
    private val viewModel: BagDetailsViewModel,
    private val tripId: String,
    private val scanType: String
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        CommonAPIManager.instance.eTrfLabNumberUpload(
            viewModel.currentBag,
            tripId,
            scanType,
            object : ApiCallback<BaseResponse<Any>> {
                override fun onError(errorMessage: String?) {
                    viewModel.loadingLive.postValue(false)
                    viewModel.showError(errorMessage)
                }

                override fun onSuccess(data: BaseResponse<Any>) {
                    viewModel.loadingLive.postValue(false)
                    // Only a 200 status in the body counts as uploaded. A null response or another
                    // code posts nothing and shows no error.
                    if (data?.statusCode == 200) {
                        viewModel.uploadSuccess.postValue(true)
                    }
                }

                override fun onComplete() {
                    viewModel.loadingLive.postValue(false)
                }
            })
    }
}
