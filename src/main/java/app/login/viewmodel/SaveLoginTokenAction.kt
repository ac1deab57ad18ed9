package app.login.viewmodel

import app.network.ApiCallback
import dalvezo.DalveZoManager

suspend fun saveLoginTokenAction(
    viewModel: CcLoginViewModel
) {
    val callback = object : ApiCallback<Any> {
        override fun onSuccess(t: Any) {
            // A success result is also written to saveTokenError, as its string form.
            viewModel.saveTokenError.k(t.toString())
        }

        override fun onError(message: String?) {
            viewModel.saveTokenError.k(message)
        }

        // Request teardown lives here, so neither result path repeats it.
        override fun onComplete() {
            viewModel.finishRequest()
            viewModel.requestFinished.k(null)
        }
    }
    DalveZoManager.instance.saveToken(callback)
}
