/*
 * Asks DalveZoManager to log the CC user out and reports through updateEvent, posting the returned
 * data on success and null on completion or error. CcLogoutContinuation runs ccLogout as a
 * coroutine body.
 */
package app.dashboard

import dalvezo.DalveZoManager
import kotlinx.coroutines.CoroutineScope
import service.ApiCallback
import kotlin.coroutines.Continuation

suspend fun CcDashboardViewModel.ccLogout() {
    DalveZoManager.CClogoutUser(object : ApiCallback<Any> {
        override fun onComplete() { updateEvent.postValue(null) }
        override fun onSuccess(data: Any) { updateEvent.postValue(data) }
        override fun onError(message: String?) { updateEvent.postValue(null) }
    })
}

/** The coroutine body that ends the CC session on the server. */
class CcLogoutContinuation(
    private val viewModel: CcDashboardViewModel,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.ccLogout()
}
