/*
 * Sends a create-visit request through CommonAPIManager when invoked as a suspend function, and
 * routes the callback's outcome into the LiveData of HandoverBagsViewModel; the scope passed in is
 * not used.
 */
package app.handover

import service.ApiCallback
import app.commonapi.CommonAPIManager
import com.peldevex.common.repo.api.response.CreateVisitResponse
import kotlinx.coroutines.CoroutineScope

/**
 * Holds the request arguments, and each invoke issues a new request.
 */
class CreateVisitTask(
    private val providerCode: Int,
    private val visitType: Int?,
    private val viewModel: HandoverBagsViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A null visitType is sent as 0.
        CommonAPIManager.CreateVisits(
            providerCode,
            visitType ?: 0,
            CreateVisitCallback(viewModel)
        )
    }

    private class CreateVisitCallback(
        private val viewModel: HandoverBagsViewModel
    ) : ApiCallback<CreateVisitResponse?> {

        /**
         * Only marks the request finished. onError leaves every LiveData unchanged, so failures stay
         * silent.
         */
        override fun onComplete() {
            viewModel.requestFinished.value = null;
        }

        override fun onSuccess(data: CreateVisitResponse?) {
            // The response, which may be null, is published unchanged to mutableVisitResponse.
            viewModel.mutableVisitResponse.value = data;
        }

        override fun onError(message: String?) {
            // Errors are not reported for this call
        }
    }
}
