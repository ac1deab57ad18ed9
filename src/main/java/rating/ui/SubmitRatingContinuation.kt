/*
 * Runs a review submission as a suspend block. The request is handed to CommonAPIManager, and
 * failures are routed into the RatingViewModel.
 */
package rating.ui

import service.ApiCallback
import app.commonapi.CommonAPIManager
import com.peldevex.common.repo.api.request.ReviewSubmitRequest
import kotlinx.coroutines.CoroutineScope

class SubmitRatingContinuation(
    private val reviewSubmitRequest: ReviewSubmitRequest,
    private val viewModel: RatingViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        CommonAPIManager.instance.submitReview(reviewSubmitRequest, object :
            ApiCallback<String> {
            override fun onSuccess(data: String) {
            }

            override fun onError(message: String?) {
                // The error message, which may be null, is passed to the view model through
                // postError.
                viewModel.postError(message)
            }

            override fun onAuthenticationFailed() {
                // An authentication failure first posts null to requestFinished, then posts a fixed
                // error message.
                viewModel.requestFinished.postValue(null)
                viewModel.postError("Authentication Failed")
            }
        })
    }
}
