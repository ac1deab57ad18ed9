/*
 * Saves the login token through DalveZoManager and reports back to CcLoginViewModel with
 * postValue, which may be called from any thread.
 */
package app.login.viewmodel

import dalvezo.DalveZoManager
import kotlinx.coroutines.CoroutineScope
import service.ApiCallback
import kotlin.coroutines.Continuation

suspend fun saveLoginTokenAction(
    viewModel: CcLoginViewModel
) {
    val callback = object : ApiCallback<Any> {
        override fun onSuccess(t: Any) {
            // Both outcomes land in saveTokenError: a success as the value's string form, a
            // failure as its message.
            viewModel.saveTokenError.postValue(t.toString())
        }

        override fun onError(message: String?) {
            viewModel.saveTokenError.postValue(message)
        }

        override fun onComplete() {
            // On completion, finishRequest runs and then null is posted to requestFinished as the
            // finished signal.
            viewModel.finishRequest()
            viewModel.requestFinished.postValue(null)
        }
    }
    DalveZoManager.saveToken(callback)
}

/** The coroutine body that saves the login token once the login answer has arrived. */
class SaveLoginTokenAction(
    private val viewModel: CcLoginViewModel,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = saveLoginTokenAction(viewModel)
}
