/*
 * Logs in with a username and password along the same path as the mobile OTP login. A callback
 * that writes to CcLoginViewModel's LiveData is passed to DalveZoManager. The class wraps the call
 * as a suspend function of a CoroutineScope.
 */
package app.login.viewmodel

import app.core.VisitSession
import service.ApiCallback
import dalvezo.DalveZoManager
import com.peldevex.common.repo.api.response.cc.CcLoginResponse
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

suspend fun loginWithUsernameAction(
    username: String,
    password: String,
    viewModel: CcLoginViewModel
) {
    val callback = object : ApiCallback<CcLoginResponse> {
        override fun onSuccess(res: CcLoginResponse) {
            viewModel.loading.value = false
            viewModel.saveLoginResponse(viewModel, res)
            VisitSession.instance.loginResponse = res
            DalveZoManager.initClients(res.token)
            viewModel.passwordError.value = null
            // Clearing passwordError and loginResponse resets the screen's state. The response
            // itself was kept above in encrypted prefs and VisitSession.
            viewModel.loginResponse.value = null
        }

        override fun onError(message: String?) {
            viewModel.loading.value = false
            viewModel.loginError.value = message
            viewModel.resendEnabled.value = true
        }

        // Nothing runs on completion, because loading is cleared in both onSuccess and onError.
        override fun onComplete() {}
    }

    DalveZoManager.loginWithUsername(username, password, callback)
}

/** The coroutine body that the login button launches in username and password mode. */
class LoginWithUsernameAction(
    private val username: String,
    private val password: String,
    private val viewModel: CcLoginViewModel,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = loginWithUsernameAction(username, password, viewModel)
}
