package app.dashboard

import dalvezo.DalveZoManager
import kotlinx.coroutines.CoroutineScope
import service.ApiCallback
import kotlin.coroutines.Continuation

suspend fun CcDashboardViewModel.logout() {
    // Every callback calls onLogoutSuccess, so logout goes ahead even when the server call
    // fails.
    DalveZoManager.logoutUser(object : ApiCallback<String> {
        override fun onComplete() {
            CcDashboardViewModel.onLogoutSuccess(this@logout)
        }

        override fun onSuccess(result: String) {
            CcDashboardViewModel.onLogoutSuccess(this@logout)
        }

        override fun onError(error: String?) {
            CcDashboardViewModel.onLogoutSuccess(this@logout)
        }
    })
}

/** The coroutine body that logs the CC user out. */
class LogoutCoroutine(
    private val viewModel: CcDashboardViewModel,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.logout()
}
