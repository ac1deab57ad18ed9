/*
 * Logs in with a mobile number and OTP and reports the result through the view model's LiveData
 * fields. loginWithMobileNumberAction builds a callback and passes it to DalveZoManager. The class
 * wraps that call as a suspend function of a CoroutineScope, so it can be launched as a coroutine
 * body.
 */
package app.login.viewmodel

import app.core.VisitSession
import service.ApiCallback
import dalvezo.DalveZoManager
import com.peldevex.common.repo.api.response.cc.CcLoginResponse
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

suspend fun loginWithMobileNumberAction(
    mobileNumber: String,
    otp: String,
    viewModel: CcLoginViewModel) {
    var callback = object : ApiCallback<CcLoginResponse> {
        override fun onSuccess(res: CcLoginResponse) {
            viewModel.loading.value = false
            // On success, the response is stored through saveLoginResponse and kept in
            // VisitSession, and its token is passed to initClients.
            viewModel.saveLoginResponse(viewModel, res)
            VisitSession.instance.loginResponse = res
            DalveZoManager.initClients(res.token)

            viewModel.passwordError.value = null
            viewModel.loginResponse.value = null
        }

        override fun onError(message: String?) {
            viewModel.loading.value = false
            viewModel.loginError.value = message
            // A failed login turns resend back on, so another OTP can be asked for.
            viewModel.resendEnabled.value = true
        }

        override fun onComplete() {

        }
    }
    DalveZoManager.loginWithMobileNum(mobileNumber, otp, callback)
}

/** The coroutine body that the login button launches in mobile OTP mode. */
class LoginWithMobileNumberAction(
    private val mobileNumber: String,
    private val otp: String,
    private val viewModel: CcLoginViewModel,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = loginWithMobileNumberAction(mobileNumber, otp, viewModel)
}
