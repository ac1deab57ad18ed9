package app.login.viewmodel

import app.core.VisitSession
import app.network.ApiCallback
import dalvezo.DalveZoManager
import com.peldevex.common.repo.api.response.cc.CcLoginResponse

suspend fun loginWithMobileNumberAction(
    mobileNumber: String,
    otp: String,
    viewModel: CcLoginViewModel) {
    // The mobile number and OTP only go to loginWithMobileNum; every state change happens in these
    // callbacks.
    var callback = object : ApiCallback<CcLoginResponse> {
        override fun onSuccess(res: CcLoginResponse) {
            viewModel.loading.k(false)
            viewModel.saveLoginResponse(viewModel, res)
            VisitSession.instance.loginResponse = res
            // The clients are set up with the token just returned, after the response has been
            // stored and placed on the session.
            DalveZoManager.Companion.instance.initClients(res.token)

            viewModel.passwordError.k(null)
            viewModel.loginResponse.k(null)
        }

        override fun onError(message: String?) {
            viewModel.loading.k(false)
            // On failure resend is turned back on so the user can ask for a new OTP.
            viewModel.loginError.k(message)
            viewModel.resendEnabled.k(true)
        }

        override fun onComplete() {

        }
    }
    DalveZoManager.Companion.instance.loginWithMobileNum(mobileNumber, otp, callback)
}
