package app.login.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.core.EncryptedPrefs
import app.core.formatSeconds
import app.handover.BaseViewModel
import service.ApiCallback
import dalvezo.DalveZoManager
import com.peldevex.common.models.LoginType
import com.peldevex.common.repo.api.response.cc.CcLoginResponse
import com.wajahatkarim3.easyvalidation.core.view_ktx.validator
import kotlinx.coroutines.launch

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
    @JvmField var resendSeconds = 30

    @JvmField val loginResponse = MutableLiveData<CcLoginResponse?>()

    /** Login failure message */
    @JvmField val loginError = MutableLiveData<String?>()
    @JvmField val mobileError = MutableLiveData<String>()
    @JvmField val passwordError = MutableLiveData<String?>()

    /** True when OTP successfully sent */
    @JvmField val otpSent = MutableLiveData<Boolean?>()

    /** True when OTP input is valid */
    @JvmField val otpValid = MutableLiveData<Boolean>()

    /** True when resend OTP button should be enabled */
    @JvmField val resendEnabled = MutableLiveData<Boolean>()

    /** True when mobile number is valid */
    @JvmField val mobileValid = MutableLiveData<Boolean>()

    /** Text shown on resend button */
    @JvmField val resendText = MutableLiveData<String?>()

    /** True while network request is running */
    @JvmField val loading = MutableLiveData<Boolean>()

    @JvmField var loginType = LoginType.MOBILE_OTP
    /**
     * Flags start false and the resend text empty, so observers see a defined state before any
     * input arrives.
     */
    init {
        otpSent.value = false
        otpValid.value = false
        resendEnabled.value = false
        mobileValid.value = false
        resendText.value = null
    }

    /**
     * Validates mobile number and OTP / password input.
     * Updates UI states accordingly.
     */
    fun validateInputs(mobile: String?, otpRaw: String?) {
        // Both arguments must be non-null, or this throws. A space in the mobile number fails both
        // fields and skips every later check.
        if(mobile!!.contains(" ")) {
            mobileError.value = "Spaces not allowed"
            mobileValid.value = false
            otpValid.value = false
            return
        }
        // The mobile error is cleared before the OTP check, so a space only in the OTP leaves the
        // mobile field error-free.
        mobileError.value = null
        if(otpRaw!!.contains(" ")) {
            passwordError.value = "Spaces not allowed"
            otpValid.value = false
            return
        }
        passwordError.value = null
        // For any type other than MOBILE_OTP a non-empty value is enough. An empty field leaves
        // its flags as they were rather than setting them false.
        if(loginType != LoginType.MOBILE_OTP){
            if(mobile!!.isNotEmpty()) {
                mobileError.value = null
                mobileValid.value = true
            }
            if(otpRaw!!.isNotEmpty()) {
                passwordError.value = null
                otpValid.value = true
            }
            return
        }
        // run the mobile number through the validator
        var mobileOk = false
        if (!mobile.startsWith(" ")) {
            mobileOk = mobile.validator().nonEmpty().minLength(10).onlyNumbers().check()
        }
        if (!mobileOk) {
            // A failing number sets mobileValid false but leaves mobileError and otpValid
            // unchanged.
            mobileValid.value = false
        } else {
            mobileError.value = null
            mobileValid.value = true
            // the OTP is only checked once the mobile number is valid
            if (otpRaw.validator().nonEmpty().minLength(4).onlyNumbers().check()) {
                passwordError.value = null
                otpValid.value = true
            } else {
                otpValid.value = false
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
        resendEnabled.value = false
        var mobileOk = false
        // mobile must be non-null. The same check as in validateInputs runs again, so no request
        // is sent for a number that fails it.
        if (!mobile!!.startsWith(" ")) {
            mobileOk = mobile.validator().nonEmpty().minLength(10).onlyNumbers().check()
        }
        if(!mobileOk) {
            mobileError.value = "Please enter valid mobile number"
            return
        } else {
            mobileError.value = null
        }

        loading.value = true
        viewModelScope.launch {
            DalveZoManager.requestOTP(
                mobile!!.trim(),
                object : ApiCallback<String> {

                    override fun onSuccess(message: String) {
                        loading.value = false
                        // The countdown starts only after the server confirms that the OTP was
                        // sent.
                        startResendCountdown(this@CcLoginViewModel)
                        otpSent.value = true
                        mobileValid.value = false
                        otpError.value = message
                    }

                    override fun onError(message: String?) {
                        loading.value = false
                        loginError.value = message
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
        c1.resendText.value = "Resend OTP in ${formatSeconds(c1.resendSeconds)}"
        if (c1.resendSeconds <= 0) {
            c1.resendEnabled.value = true
            c1.resendText.value = null
        } else {
            // Each call posts ResendTimerTask one second later until resendSeconds is 0 or less;
            // the value is not lowered here.
            c1.handler.postDelayed(ResendTimerTask(c1), 1000)
        }
    }

    @JvmField val otpError = MutableLiveData<String>()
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


    @JvmField val saveTokenError = MutableLiveData<String>()

    // The login screen observes these "...Data" names: each is the same LiveData as the field of
    // that name without "Data", so both names reach the same observers.
    val loginResponseData = loginResponse
    val saveTokenErrorData = saveTokenError
    val loginErrorData = loginError
    val mobileErrorData = mobileError
    val passwordErrorData = passwordError
    val otpSentData = otpSent
    val otpValidData = otpValid
    val resendEnabledData = resendEnabled
    val mobileValidData = mobileValid
    val resendTextData = resendText
    val loadingData = loading

    /** Messages for the login screen; nothing in the flow posts one yet. */
    @JvmField val loginVisibilityData = MutableLiveData<String>()
}
