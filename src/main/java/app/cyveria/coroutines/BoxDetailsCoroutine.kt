package app.cyveria.coroutines

import app.api.ApiCallback
import app.commonapi.CommonAPIManager

class BoxDetailsCoroutine(
    val code: String,
    val viewModel: CreateCyveRiaViewModel
) {
    suspend fun run() {
        CommonAPIManager.verifyCyveRiaItem(code, BoxDetailsCallback(viewModel))
    }

    class BoxDetailsCallback(
        val viewModel: CreateCyveRiaViewModel
    ) : ApiCallback<Any> {
        /**
         * Runs after both success and error.
         */
        override fun onFinished() {
            viewModel._finishedState.k(null)
        }

        /**
         * The response body is ignored, and success only sets _saved.
         */
        override fun onSuccess(response: Any) {
            viewModel._saved.k(true)
        }

        override fun onError(error: String) {
            viewModel.showError(error)
        }
    }
}
