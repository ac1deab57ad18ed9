/*
 * Builds a login screen by inflating the layout by hand, looking up each view it requires and
 * packing them into a LoginBinding. View-model LiveData is wired to observer objects, and views
 * are wired to listener objects. Each of those objects receives this activity and an integer, so
 * one class serves several sources. onCreate sets the content view, registers observers, switches
 * to mobile OTP mode, then attaches listeners. showMobileOtpLogin resets view-model state,
 * reconfigures the input fields, hints and tab styling, and finally asks the view model to
 * validate the inputs it has just emptied.
 */
package com.peldevex.cc.dashboard.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.InputFilter
import android.text.InputType
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.widget.NestedScrollView
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.peldevex.cc.R
import com.peldevex.common.models.LoginType
import com.peldevex.common.ui.BaseActivity
import androidx.viewbinding.ViewBindings
import app.login.viewmodel.CcLoginViewModel
import app.ui.listeners.CcLoginClickListener
import app.ui.listeners.CcLoginCredentialsWatcher
import app.ui.listeners.CcLoginFormWatcher
import app.ui.listeners.CcLoginObserver
import app.ui.listeners.CcLoginVisibilityObserver
import app.ui.listeners.LoginActionListener
import app.ui.listeners.LoginModeSwitchListener
import app.ui.listeners.LoginObserver
import app.viewbinding.LoginBinding
import utils.SampleColorResolver

class CcLoginActivity : BaseActivity() {

    /**
     * Assigned in onCreate before setupObservers, showMobileOtpLogin or setupListeners run;
     * reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: LoginBinding

    /* ---------- ViewModel ---------- */
    val viewModel: CcLoginViewModel by viewModels()

    /* ---------- Observers ---------- */
    private fun setupObservers() = with(viewModel) {
        // Each LiveData is observed with this activity as lifecycle owner, so delivery follows the
        // activity's lifecycle. The same observer class recurs with different integers:
        // CcLoginObserver gets 0 for loginResponseData and 2 for mobileErrorData.
        loginResponseData.observe(this@CcLoginActivity, CcLoginObserver(this@CcLoginActivity, 0))
        saveTokenErrorData .observe(this@CcLoginActivity, LoginObserver(this@CcLoginActivity, 1))
        loginErrorData .observe(this@CcLoginActivity, CcLoginVisibilityObserver(this@CcLoginActivity, 1))
        mobileErrorData.observe(this@CcLoginActivity, CcLoginObserver(this@CcLoginActivity, 2))
        passwordErrorData .observe(this@CcLoginActivity, LoginObserver(this@CcLoginActivity, 2))
        otpSentData .observe(this@CcLoginActivity, CcLoginVisibilityObserver(this@CcLoginActivity, 2))
        otpValidData.observe(this@CcLoginActivity, CcLoginObserver(this@CcLoginActivity, 3))
        resendEnabledData .observe(this@CcLoginActivity, LoginObserver(this@CcLoginActivity, 3))
        mobileValidData .observe(this@CcLoginActivity, CcLoginVisibilityObserver(this@CcLoginActivity, 3))
        resendTextData.observe(this@CcLoginActivity, CcLoginObserver(this@CcLoginActivity, 4))
        otpError .observe(this@CcLoginActivity, LoginObserver(this@CcLoginActivity, 0))
        loginVisibilityData .observe(this@CcLoginActivity, CcLoginVisibilityObserver(this@CcLoginActivity, 0))
        loadingData .observe(this@CcLoginActivity, CcLoginObserver(this@CcLoginActivity, 1))
    }


    /* ---------- One-time UI setup ---------- */
    private fun setupListeners() {
        // These watchers are attached after the first showMobileOtpLogin call in onCreate, so that
        // call's field clearing runs before they exist. Later calls to showMobileOtpLogin clear
        // the fields with the watchers already in place.
        binding.etMobileUsername.addTextChangedListener(
            CcLoginCredentialsWatcher(this)
        )
        binding.etOtpPass.addTextChangedListener(
            CcLoginFormWatcher(this)
        )
        binding.btnLogin.setOnClickListener(
            CcLoginClickListener(this, 1)
        )

        // The version label is a fixed literal rather than a value read from package info.
        binding.tvAppVersion.text = "V1.0.23"

        // LinkMovementMethod lets link spans inside the privacy text react to taps; the click
        // listener set below covers the view as a whole.
        binding.tvPrivacyPolicy.movementMethod = LinkMovementMethod.getInstance()



        // LoginActionListener and LoginModeSwitchListener are each used twice, with 0 and 1, one
        // integer per view.
        binding.btnRequestOtp.setOnClickListener(
            LoginActionListener(this, 0)
        )

        binding.btnResendOtp.setOnClickListener(
            LoginModeSwitchListener(this, 0)
        )

        binding.tvPrivacyPolicy.setOnClickListener(
            CcLoginClickListener(this, 0)
        )

        binding.tvMobileLogin.setOnClickListener(
            LoginActionListener(this, 1)
        )

        binding.tvUsernameLogin.setOnClickListener(
            LoginModeSwitchListener(this, 1)
        )

    }

    /* ---------- View switches ---------- */
    @SuppressLint("UseCompatLoadingForDrawables")
    fun showMobileOtpLogin() {
        // The mode is switched and otpValid is reset to false together with disabling btnLogin
        // below, so no earlier OTP state carries into the new mode.
        viewModel.loginType = LoginType.MOBILE_OTP
        viewModel.otpValid.value = false // reset OTP state

        // ------------------------------
        // Error Reset
        // ------------------------------
        binding.inpLayoutOtpPass.error = null
        binding.inpLayoutMobileUsername.error = null
        // The button stays disabled until validateInputs at the end of this method re-evaluates
        // the cleared fields.
        binding.btnLogin.isEnabled=false
        // ------------------------------
        // Clear fields
        // ------------------------------


        binding.etMobileUsername.text?.clear()
        // Both fields are cleared before the new length filters are set. A LengthFilter only
        // limits later edits, so clearing first stops old text longer than 10 or 4 characters from
        // surviving.
        binding.etOtpPass.text?.clear()

        // ------------------------------
        // MOBILE MODE
        // ------------------------------
        binding.etMobileUsername.filters =
            arrayOf(InputFilter.LengthFilter(10))
        // ✅ Change keyboard type
        binding.etMobileUsername.inputType =
            InputType.TYPE_CLASS_NUMBER

        // ✅ Change OTP field keyboard as well
        binding.etOtpPass.inputType =
            InputType.TYPE_CLASS_NUMBER or
                    // A numeric keypad with the password variation masks the digits of the
                    // 4-character OTP as they are typed.
                    InputType.TYPE_NUMBER_VARIATION_PASSWORD

        binding.etOtpPass.filters =
            arrayOf(InputFilter.LengthFilter(4))

        binding.btnRequestOtp.visibility = View.VISIBLE

        binding.tvSubtitleLabel.text =
            getString(R.string.label_mobile_number_text)

        binding.inpLayoutMobileUsername.hint = "Mobile Number"

        binding.inpLayoutOtpPass.hint = "OTP"

        binding.tvLabelReceiveCode.visibility = View.VISIBLE
        binding.btnResendOtp.visibility = View.VISIBLE

        // The active tab gets secondary_100 and the inactive one gets grey_light, and only the
        // mobile indicator is shown.
        binding.tvMobileLogin.setBackgroundColor(
            resources.getColor(R.color.secondary_100, null)
        )

        binding.indicatorMobile.visibility = View.VISIBLE

        binding.tvUsernameLogin.setBackgroundColor(
            resources.getColor(R.color.grey_light, null)
        )

        binding.indicatorUsername.visibility = View.GONE

        binding.inpLayoutMobileUsername.startIconDrawable =
            resources.getDrawable(R.drawable.icn_phonenumber, null)

        // The cast requires the parent to supply MarginLayoutParams; any other type throws
        // ClassCastException. Assigning the params back below makes the view request a new layout,
        // so the 4sdp top margin takes effect.
        val params = binding.inpLayoutOtpPass.layoutParams as ViewGroup.MarginLayoutParams

        params.topMargin =
            resources.getDimension(R.dimen._4sdp).toInt()

        binding.inpLayoutOtpPass.layoutParams = params

        // Both fields were cleared above, so validation runs on two empty strings.
        viewModel.validateInputs(
            binding.etMobileUsername.text.toString(),
            binding.etOtpPass.text.toString()
        )
    }

    /* ---------- Lifecycle ---------- */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The layout is inflated with no parent and is attached later by setContentView.
        val rootView = layoutInflater.inflate(R.layout.activity_cc_login, null, false)

        // Looks up a required view of the layout, failing when it is absent
        fun requireView(id: Int): View =
            ViewBindings.findChildViewById<View>(rootView, id)
                ?: throw NullPointerException(
                    "Missing required view with ID: ".plus(rootView.resources.getResourceName(id))
                )

        // Views fetched only to confirm they exist are not kept: the captcha views, guidelines,
        // logos and title. Any missing view throws NullPointerException carrying its resource
        // name, so the layout must contain every one of them.
        val btnLogin = requireView(R.id.btn_login) as MaterialButton
        val btnRequestOtp = requireView(R.id.btn_request_otp) as MaterialButton
        val btnResendOtp = requireView(R.id.btn_resend_otp) as MaterialButton
        requireView(R.id.captcha_layout)
        requireView(R.id.et_captcha)
        val etMobileUsername = requireView(R.id.et_mobile_username) as TextInputEditText
        val etOtpPass = requireView(R.id.et_otp_pass) as TextInputEditText
        requireView(R.id.guideline_end)
        requireView(R.id.guideline_start)
        val indicatorMobile = requireView(R.id.indicator_mobile) as AppCompatImageView
        val indicatorUsername = requireView(R.id.indicator_username) as AppCompatImageView
        requireView(R.id.inp_layout_captcha)
        val inpLayoutMobileUsername = requireView(R.id.inp_layout_mobile_username) as TextInputLayout
        val inpLayoutOtpPass = requireView(R.id.inp_layout_otp_pass) as TextInputLayout
        requireView(R.id.iv_app_logo)
        requireView(R.id.iv_logo)
        val tvAppVersion = requireView(R.id.tv_app_version) as AppCompatTextView
        val tvLabelReceiveCode = requireView(R.id.tv_label_receive_code) as AppCompatTextView
        val tvMobileLogin = requireView(R.id.tv_mobile_login) as AppCompatTextView
        val tvPrivacyPolicy = requireView(R.id.tv_privacy_policy) as AppCompatTextView
        val tvSubtitleLabel = requireView(R.id.tv_subtitle_label) as AppCompatTextView
        requireView(R.id.tv_title_label)
        val tvUsernameLogin = requireView(R.id.tv_username_login) as AppCompatTextView

        // The layout root must be a NestedScrollView, or this cast throws ClassCastException.
        val scrollView = rootView as NestedScrollView
        binding = LoginBinding(
            scrollView, btnLogin, btnRequestOtp, btnResendOtp,
            etMobileUsername, etOtpPass, indicatorMobile, indicatorUsername,
            inpLayoutMobileUsername, inpLayoutOtpPass, tvAppVersion, tvLabelReceiveCode,
            tvMobileLogin, tvPrivacyPolicy, tvSubtitleLabel, tvUsernameLogin
        )
        setContentView(scrollView)

        // Observers are registered before showMobileOtpLogin, so anything validateInputs publishes
        // there already has a receiver.
        setupObservers()
        showMobileOtpLogin()
        SampleColorResolver.setStatusBarColor(
            this,
            getColor(R.color.white),
            true
        )

        // These lines set the same hint, icon and 4-character OTP filter that showMobileOtpLogin
        // has just applied.
        binding.inpLayoutMobileUsername.hint = "Mobile Number"

        binding.inpLayoutMobileUsername.startIconDrawable =
            resources.getDrawable(R.drawable.icn_phonenumber)

        /* Password filter */
        binding.etOtpPass.filters =
            arrayOf<InputFilter>(InputFilter.LengthFilter(4))

        // Listeners are attached last, once the initial mode setup has finished.
        setupListeners()
    }

    companion object {
        const val INITIAL_INDEX = 0
    }
}
