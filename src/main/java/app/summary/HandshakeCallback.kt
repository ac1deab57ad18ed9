/*
 * Sends handshake API results to SummaryViewModel: success posts an empty message, authentication
 * failure clears requestFinished and shows an error, and any other error shows the server's
 * message.
 */
package app.summary

import service.ApiCallback

class HandshakeCallback(val viewModel: SummaryViewModel) : ApiCallback<String> {

    override fun onSuccess(data: String) {
        viewModel.messageLiveData.value = ""
    }

    override fun onAuthenticationFailed() {
        viewModel.requestFinished.value = null
        viewModel.showError("Authentication Failed")
    }

    override fun onError(message: String?) {
        viewModel.showError(message)
    }
}
