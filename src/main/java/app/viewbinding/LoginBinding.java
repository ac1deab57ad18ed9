package app.viewbinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Views of the login screen (layout activity_cc_login). CcLoginActivity looks the views up itself
 * and builds this binding by hand, so there is no inflate or bind here.
 */
public final class LoginBinding {
    @NonNull
    public final NestedScrollView rootView;
    @NonNull
    public final MaterialButton btnLogin;
    @NonNull
    public final MaterialButton btnRequestOtp;
    @NonNull
    public final MaterialButton btnResendOtp;
    @NonNull
    public final TextInputEditText etMobileUsername;
    @NonNull
    public final TextInputEditText etOtpPass;
    @NonNull
    public final AppCompatImageView indicatorMobile;
    @NonNull
    public final AppCompatImageView indicatorUsername;
    @NonNull
    public final TextInputLayout inpLayoutMobileUsername;
    @NonNull
    public final TextInputLayout inpLayoutOtpPass;
    @NonNull
    public final AppCompatTextView tvAppVersion;
    @NonNull
    public final AppCompatTextView tvLabelReceiveCode;
    @NonNull
    public final AppCompatTextView tvMobileLogin;
    @NonNull
    public final AppCompatTextView tvPrivacyPolicy;
    @NonNull
    public final AppCompatTextView tvSubtitleLabel;
    @NonNull
    public final AppCompatTextView tvUsernameLogin;

    public LoginBinding(@NonNull NestedScrollView rootView, @NonNull MaterialButton btnLogin,
            @NonNull MaterialButton btnRequestOtp, @NonNull MaterialButton btnResendOtp,
            @NonNull TextInputEditText etMobileUsername, @NonNull TextInputEditText etOtpPass,
            @NonNull AppCompatImageView indicatorMobile, @NonNull AppCompatImageView indicatorUsername,
            @NonNull TextInputLayout inpLayoutMobileUsername, @NonNull TextInputLayout inpLayoutOtpPass,
            @NonNull AppCompatTextView tvAppVersion, @NonNull AppCompatTextView tvLabelReceiveCode,
            @NonNull AppCompatTextView tvMobileLogin, @NonNull AppCompatTextView tvPrivacyPolicy,
            @NonNull AppCompatTextView tvSubtitleLabel, @NonNull AppCompatTextView tvUsernameLogin) {
        this.rootView = rootView;
        this.btnLogin = btnLogin;
        this.btnRequestOtp = btnRequestOtp;
        this.btnResendOtp = btnResendOtp;
        this.etMobileUsername = etMobileUsername;
        this.etOtpPass = etOtpPass;
        this.indicatorMobile = indicatorMobile;
        this.indicatorUsername = indicatorUsername;
        this.inpLayoutMobileUsername = inpLayoutMobileUsername;
        this.inpLayoutOtpPass = inpLayoutOtpPass;
        this.tvAppVersion = tvAppVersion;
        this.tvLabelReceiveCode = tvLabelReceiveCode;
        this.tvMobileLogin = tvMobileLogin;
        this.tvPrivacyPolicy = tvPrivacyPolicy;
        this.tvSubtitleLabel = tvSubtitleLabel;
        this.tvUsernameLogin = tvUsernameLogin;
    }

    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }
}
