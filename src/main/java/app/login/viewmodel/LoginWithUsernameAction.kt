package app.login.viewmodel

import app.core.VisitSession
import app.network.ApiCallback
import dalvezo.DalveZoManager
import com.peldevex.common.repo.api.response.cc.CcLoginResponse

suspend fun loginWithUsernameAction(
    username: String,
    password: String,
    viewModel: CcLoginViewModel
) {
    val callback = object : ApiCallback<CcLoginResponse> {
        override fun onSuccess(res: CcLoginResponse) {
            viewModel.loading.k(false)
            viewModel.saveLoginResponse(viewModel, res)
            VisitSession.instance.loginResponse = res
            // The clients are set up with the returned token once the response is stored and set
            // on the session.
            DalveZoManager.instance.initClients(res.token)
            viewModel.passwordError.k(null)
            viewModel.loginResponse.k(null)
        }

        // Failure clears loading and turns resend back on, the same as the mobile OTP path.
        override fun onError(message: String?) {
            viewModel.loading.k(false)
            viewModel.loginError.k(message)
            viewModel.resendEnabled.k(true)
        }

        // Nothing runs on completion; all state changes happen in onSuccess or onError.
        override fun onComplete() {}
    }

    DalveZoManager.instance.loginWithUsername(username, password, callback)
}
