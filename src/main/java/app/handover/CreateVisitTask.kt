package app.handover

import app.api.ApiCallback
import app.commonapi.CommonAPIManager
import com.peldevex.common.repo.api.response.CreateVisitResponse

/**
 * A null visitType is sent as 0.
 */
class CreateVisitTask(
    private val providerCode: Int,
    private val visitType: Int?,
    private val viewModel: HandoverBagsViewModel
) {
    suspend fun execute() {
        CommonAPIManager.createVisits(
            providerCode,
            visitType ?: 0,
            CreateVisitCallback(viewModel)
        )
    }

    private class CreateVisitCallback(
        private val viewModel: HandoverBagsViewModel
    ) : ApiCallback<CreateVisitResponse> {

        /**
         * Only clears the error. onError leaves every LiveData unchanged, so failures stay silent.
         */
        override fun onComplete() {
            viewModel.mutableError.value = null;
        }

        override fun success(response: CreateVisitResponse) {
            viewModel.mutableVisitResponse.value = response;
        }

        override fun onError(message: String?) {
            // Errors are not reported for this call
        }
    }
}
