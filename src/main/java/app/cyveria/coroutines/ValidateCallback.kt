/*
 * Reports a handshake validation result to HandoverViewModel: success sets handshakeSuccess,
 * errors go to showError, and completion clears handshakeStatus.
 */
package app.cyveria.coroutines

import service.ApiCallback

class ValidateCallback(private val callback: HandoverViewModel) : ApiCallback<Any> {
    override fun onSuccess(t: Any) {
        callback.handshakeSuccess.postValue(true)
    }


    override fun onError(errorMessage: String?) {
        callback.showError(errorMessage)

    }

    override fun onComplete() {
        callback.handshakeStatus.postValue(null)
    }

}
