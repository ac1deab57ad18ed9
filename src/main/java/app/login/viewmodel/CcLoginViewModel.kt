package app.login.viewmodel

import a6.e_2
import androidx.lifecycle.t_2
import androidx.lifecycle.viewModelScope
import app.core.EncryptedPrefs
import app.core.formatSeconds
import app.handover.BaseViewModel
import app.network.ApiCallback
import dalvezo.DalveZoManager
import com.peldevex.common.models.LoginType
import com.peldevex.common.repo.api.response.cc.CcLoginResponse
import kotlinx.coroutines.launch
import la.a_2
import ub.i_2

/**
 * ViewModel that manages CC login flow using mobile OTP.
 *
 * Responsibilities:
 *  - Validate mobile number
 *  - Request OTP via CC API
 *  - Manage resend timer
 *  - Handle login success / failure
 */
class CcLoginViewModel : BaseViewModel() {

    /** Resend countdown in seconds */
    var resendSeconds = 30

    val loginResponse = t_2<CcLoginResponse?>()

    /** Login failure message */
    val loginError = t_2<String?>()
    val mobileError = t_2<String>()
    val passwordError = t_2<String?>()

    /** True when OTP successfully sent */
    val otpSent = t_2<Boolean?>()

    /** True when OTP input is valid */
    val otpValid = t_2<Boolean>()

    /** True when resend OTP button should be enabled */
    val resendEnabled = t_2<Boolean>()

    /** True when mobile number is valid */
    val mobileValid = t_2<Boolean>()

    /** Text shown on resend button */
    val resendText = t_2<String?>()

    /** True while network request is running */
    val loading = t_2<Boolean>()

    var loginType = LoginType.MOBILE_OTP
    /**
     * Flags start false and the resend text empty, so observers see a defined state before any
     * input arrives.
     */
    init {
        otpSent.k(false)
        otpValid.k(false)
        resendEnabled.k(false)
        mobileValid.k(false)
        resendText.k(null)
    }

    /**
     * Validates mobile number and OTP / password input.
     * Updates UI states accordingly.
     */
    fun validateInputs(mobile: String?, otpRaw: String?) {
        // Both arguments must be non-null, or this throws. A space in the mobile number fails both
        // fields and skips every later check.
        if(mobile!!.contains(" ")) {
            mobileError.k("Spaces not allowed")
            mobileValid.k(false)
            otpValid.k(false)
            return
        }
        // The mobile error is cleared before the OTP check, so a space only in the OTP leaves the
        // mobile field error-free.
        mobileError.k(null)
        if(otpRaw!!.contains(" ")) {
            passwordError.k("Spaces not allowed")
            otpValid.k(false)
            return
        }
        passwordError.k(null)
        // For any type other than MOBILE_OTP a non-empty value is enough. An empty field leaves
        // its flags as they were rather than setting them false.
        if(loginType != LoginType.MOBILE_OTP){
            if(mobile!!.isNotEmpty()) {
                mobileError.k(null)
                mobileValid.k(true)
            }
            if(otpRaw!!.isNotEmpty()) {
                passwordError.k(null)
                otpValid.k(true)
            }
            return
        }
        // run the mobile number through the validator
        var mobileOk = false
        if (!i_2.F(mobile, " ", false)) {
            val mobileValidator = e_2.M(mobile)
            a_2.d(mobileValidator)
            a_2.c(mobileValidator, 10)
            a_2.e(mobileValidator)
            mobileOk = mobileValidator.a()
        }
        if (!mobileOk) {
            // A failing number sets mobileValid false but leaves mobileError and otpValid
            // unchanged.
            mobileValid.k(false)
        } else {
            mobileError.k(null)
            mobileValid.k(true)
            // the OTP is only checked once the mobile number is valid
            val otpValidator = e_2.M(otpRaw)
            a_2.d(otpValidator)
            a_2.c(otpValidator, 4)
            a_2.e(otpValidator)
            if (otpValidator.a()) {
                passwordError.k(null)
                otpValid.k(true)
            } else {
                otpValid.k(false)
            }
        }

    }
    /**
     * Requests OTP for given mobile number.
     * Starts resend countdown on success.
     */
    fun requestOtp(mobile: String?) {
        // Every request resets the countdown to 30 and disables resend. Within this class only the
        // countdown reaching zero enables it again.
        resendSeconds = 30
        resendEnabled.k(false)
        var mobileOk = false
        // mobile must be non-null. The same check as in validateInputs runs again, so no request
        // is sent for a number that fails it.
        if (!i_2.F(mobile!!, " ", false)) {
            val mobileValidator = e_2.M(mobile)
            a_2.d(mobileValidator)
            a_2.c(mobileValidator, 10)
            a_2.e(mobileValidator)
            mobileOk = mobileValidator.a()
        }
        if(!mobileOk) {
            mobileError.k("Please enter valid mobile number")
            return
        } else {
            mobileError.k(null)
        }

        loading.k(true)
        viewModelScope.launch {
            DalveZoManager.instance.requestOTP(
                mobile!!.trim(),
                object : ApiCallback<String> {

                    override fun onSuccess(message: String) {
                        loading.k(false)
                        // The countdown starts only after the server confirms that the OTP was
                        // sent.
                        startResendCountdown(this@CcLoginViewModel)
                        otpSent.k(true)
                        mobileValid.k(false)
                        otpError.k(message)
                    }

                    override fun onError(message: String?) {
                        loading.k(false)
                        loginError.k(message)
                    }

                    override fun onComplete() {
                    }
                }
            )
        }
    }

    /**
     * Shows the remaining resend time and schedules the next tick.
     * Enables resend button when timer finishes.
     */
    fun startResendCountdown(c1: CcLoginViewModel) {
        // The text is set before the zero check, so at 0 it is shown and then cleared at once.
        c1.resendText.k("Resend OTP in ${formatSeconds(c1.resendSeconds)}")
        if (c1.resendSeconds <= 0) {
            c1.resendEnabled.k(true)
            c1.resendText.k(null)
        } else {
            // Each call posts ResendTimerTask one second later until resendSeconds is 0 or less;
            // the value is not lowered here.
            c1.handler.postDelayed(ResendTimerTask(c1), 1000)
        }
    }

    val otpError = t_2<String>()
    fun saveLoginResponse(
        c1: CcLoginViewModel,
        response: CcLoginResponse
    ){
        EncryptedPrefs.instance.putEncrypted(
            "CC_USER",
            response
        )
        // The login flag is written after the user record.
        EncryptedPrefs.instance.putEncrypted("IS_USER_LOGGED_IN", true)
    }


    val saveTokenError = t_2<String>()
}
