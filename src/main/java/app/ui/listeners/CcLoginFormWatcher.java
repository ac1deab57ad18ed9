/*
 * Watches login input and, after every change, sends the current mobile/username and OTP/password
 * texts to CcLoginViewModel.validateInputs. The activity's binding must already be set.
 */
package app.ui.listeners;

import android.text.Editable;
import android.text.TextWatcher;

import com.peldevex.cc.dashboard.ui.CcLoginActivity;

import app.login.viewmodel.CcLoginViewModel;
import app.viewbinding.LoginBinding;
import kotlin.jvm.internal.Intrinsics;

public final class CcLoginFormWatcher implements TextWatcher {
    public final CcLoginActivity activity;

    public CcLoginFormWatcher(CcLoginActivity ccLoginActivity) {
        this.activity = ccLoginActivity;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        int i = CcLoginActivity.INITIAL_INDEX;
        CcLoginViewModel viewModel = this.activity.getViewModel();
        LoginBinding binding = this.activity.binding;
        if (binding != null) {
            String mobile = String.valueOf(binding.etMobileUsername.getText());
            LoginBinding binding2 = this.activity.binding;
            if (binding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Both fields are always validated as a pair. For example, typing in the OTP field
            // still rechecks the mobile entry alongside it.
            viewModel.validateInputs(mobile, String.valueOf(binding2.etOtpPass.getText()));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
