package app.bag.details

import com.peldevex.common.repo.api.BaseResponse
import callback.ApiCallback
import app.commonapi.CommonAPIManager

/**
 * Sends the lab number and cc code for the view model's current bag. The loading flag is cleared
 * on error, success and completion alike.
 */
class EtrfLabNumberUpload(
    private val viewModel: BagDetailsViewModel,
    private val labNumber: String,
    private val ccCode: String
) {
    suspend operator fun invoke() {
        CommonAPIManager.eTrfLabNumberUpload(
            viewModel.currentBag,
            labNumber,
            ccCode,
            object : ApiCallback<BaseResponse<Any>?> {
                override fun onError(errorMessage: String) {
                    viewModel.baseLoading.k(false)
                    viewModel.showError(errorMessage)
                }

                override fun onSuccess(data: BaseResponse<Any>?) {
                    viewModel.baseLoading.k(false)
                    // Only a 200 status in the body counts as uploaded. A null response or another
                    // code posts nothing and shows no error.
                    if (data?.statusCode == 200) {
                        viewModel.uploadSuccess.k(true)
                    }
                }

                override fun onComplete() {
                    viewModel.baseLoading.k(false)
                }
            })
    }
}
