package app.summary

import app.callback.ApiCallback

/**
 * Sends handshake results to the view model's LiveData; setting value must happen on the main
 * thread.
 */
class HandshakeCallback(val viewModel: SummaryViewModel) : ApiCallback<String> {

    override fun onSuccess(t: String) {
        viewModel.messageLiveData.value = ""
    }

    override fun onAuthFailed() {
        viewModel.authStatusLiveData.value = null
        viewModel.showError("Authentication Failed")
    }

    override fun onError(message: String?) {
        viewModel.showError(message)
    }
}
