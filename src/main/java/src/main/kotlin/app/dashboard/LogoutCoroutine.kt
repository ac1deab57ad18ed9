package app.dashboard

import app.commonapi.ApiCallback
import dalvezo.DalveZoManager

suspend fun CcDashboardViewModel.logout() {
    // Every callback calls launchLogoutSuccess, so logout goes ahead even when the server call
    // fails.
    DalveZoManager.logoutUser(object : ApiCallback {
        override fun onComplete() {
            launchLogoutSuccess()
        }

        override fun onSuccess(result: Any?) {
            launchLogoutSuccess()
        }

        override fun onError(error: String?) {
            launchLogoutSuccess()
        }
    })
}
