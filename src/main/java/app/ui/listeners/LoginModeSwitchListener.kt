/*
 * Handles two login screen clicks chosen by mode. Mode 0 clears etOtpPass and its error, then
 * calls requestOtp again with the current etMobileUsername text. Any other mode switches the
 * screen to username and password login: it updates the view model's login type and otpValid
 * first, then resets fields, input types, hints, labels and tab highlights in the binding.
 */
package app.ui.listeners

import android.text.InputFilter
import android.text.InputType
import android.view.View
import android.view.ViewGroup
import com.peldevex.cc.R
import com.peldevex.cc.dashboard.ui.CcLoginActivity
import com.peldevex.common.models.LoginType

class LoginModeSwitchListener constructor(
    private val activity: CcLoginActivity,
    private val mode: Int
): View.OnClickListener {
    override fun onClick(view: View) {
        when (this.mode) {
            0 -> {
                activity.binding.apply {
                    etOtpPass.text?.clear()
                    inpLayoutOtpPass.error = null
                    activity.viewModel.requestOtp(etMobileUsername.text.toString())
                }
            }

            else -> {

                activity.viewModel.apply {
                    loginType = LoginType.USERNAME_PASSWORD
                    // otpValid is reset to false here and btnLogin is disabled below, so login
                    // starts out unavailable in the new mode.
                    otpValid.value = false
                }
                activity.binding.apply {
                    btnLogin.isEnabled = false
                    inpLayoutOtpPass.error = null
                    inpLayoutMobileUsername.error = null
                    // The filters are replaced by an empty array so that no limits set for the
                    // previous input mode still apply; the text is cleared first.
                    etMobileUsername.text?.clear()
                    etMobileUsername.filters = arrayOf<InputFilter>()
                    etMobileUsername.inputType = InputType.TYPE_CLASS_TEXT
                    // The password variation masks etOtpPass; it must be combined with
                    // TYPE_CLASS_TEXT to take effect.
                    etOtpPass.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
                    etOtpPass.text?.clear()
                    etOtpPass.filters = arrayOf<InputFilter>()
                    btnRequestOtp.visibility = View.GONE
                    tvSubtitleLabel.text = activity.getString(R.string.label_username_text)
                    inpLayoutMobileUsername.hint = "Username"
                    inpLayoutOtpPass.hint = "Password"
                    tvLabelReceiveCode.visibility = View.GONE
                    btnResendOtp.visibility = View.GONE
                    // The username tab is highlighted and its indicator shown, while the mobile
                    // tab is greyed and its indicator removed with GONE.
                    tvUsernameLogin.setBackgroundColor(
                        activity.resources.getColor(R.color.secondary_100, null)
                    )
                    indicatorUsername.visibility = View.VISIBLE
                    tvMobileLogin.setBackgroundColor(
                        activity.resources.getColor(R.color.grey_light, null)
                    )
                    indicatorMobile.visibility = View.GONE
                    inpLayoutOtpPass.isEnabled = true
                    inpLayoutOtpPass.alpha = 1.0f
                    inpLayoutMobileUsername.startIconDrawable = activity.resources.getDrawable(
                        R.drawable.icn_username, null)
                    // The top margin of inpLayoutOtpPass comes from a dimension resource;
                    // getDimension returns pixels and toInt drops the fraction.
                    val lp =
                        inpLayoutOtpPass.layoutParams as ViewGroup.MarginLayoutParams
                    lp.topMargin =
                        activity.resources.getDimension(R.dimen._14sdp).toInt()
                    inpLayoutOtpPass.layoutParams = lp
                }
            }
        }
    }
}
