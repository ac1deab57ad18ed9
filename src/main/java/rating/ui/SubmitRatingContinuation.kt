package rating.ui

import app.callbacks.ApiCallback
import app.commonapi.CommonAPIManager
import com.peldevex.common.repo.api.request.ReviewSubmitRequest

object  SubmitRatingContinuation{
    internal suspend fun RatingViewModel.submitRating(
        reviewSubmitRequest: ReviewSubmitRequest,
        viewModel: RatingViewModel
    ) {
        CommonAPIManager.submitReview(reviewSubmitRequest, object :
            ApiCallback<String> {
            // A successful response posts nothing.
            override fun onSuccess(t: String) {
            }

            override fun onError(error: String?) {
                // Errors reach observers only through postError.
                viewModel.postError(error)
            }

            override fun onAuthenticationFailed() {
                // An authentication failure first posts null to resultLiveData, then posts a fixed
                // error message.
                resultLiveData.postValue(null)
                viewModel.postError("Authentication Failed")
            }
        })
    }
}
