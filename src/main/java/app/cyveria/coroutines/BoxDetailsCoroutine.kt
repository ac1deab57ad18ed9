/*
 * Sends a box code to CommonAPIManager for verification and forwards the outcome to
 * CreateCyveRiaViewModel: success posts true to _saved, an error goes to showError, and completion
 * posts null to _finishedState.
 */
package app.cyveria.coroutines

import service.ApiCallback
import app.commonapi.CommonAPIManager

class BoxDetailsCoroutine(
    val code: String,
    val viewModel: CreateCyveRiaViewModel
) {
    suspend fun run() {
        CommonAPIManager.instance.verifyCyveRiaItem(code, BoxDetailsCallback(viewModel))
    }

    class BoxDetailsCallback(
        val viewModel: CreateCyveRiaViewModel
    ) : ApiCallback<Any> {
        override fun onComplete() {
            viewModel._finishedState.postValue(null)
        }

        /**
         * The response body is never read; only the fact of success is recorded.
         */
        override fun onSuccess(response: Any) {
            viewModel._saved.postValue(true)
        }

        override fun onError(error: String?) {
            viewModel.showError(error)
        }
    }
}
