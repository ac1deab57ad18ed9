package app.dashboard

import app.network.ApiCallback
import dalvezo.DalveZoManager

/**
 * updateEvent receives the logout response on success, and null on error or completion.
 */
suspend fun CcDashboardViewModel.ccLogout() {
    DalveZoManager.CClogoutUser(object : ApiCallback<Any> {
        override fun onComplete() { updateEvent.value = null }
        override fun onSuccess(data: Any) { updateEvent.value = data }
        override fun onError(message: String) { updateEvent.value = null }
    })
}
