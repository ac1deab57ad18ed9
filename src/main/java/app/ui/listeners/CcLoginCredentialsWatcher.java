/*
 * Revalidates the login form after each edit. Once text changes, it reads the mobile/username
 * field and the OTP/password field from the activity's binding and passes both to the view model's
 * validateInputs.
 */
package app.ui.listeners;

import android.text.Editable;
import android.text.TextWatcher;

import com.peldevex.cc.dashboard.ui.CcLoginActivity;

import app.login.viewmodel.CcLoginViewModel;
import app.viewbinding.LoginBinding;
import kotlin.jvm.internal.Intrinsics;

public final class CcLoginCredentialsWatcher implements TextWatcher {
    public final CcLoginActivity activity;

    public CcLoginCredentialsWatcher(CcLoginActivity ccLoginActivity) {
        this.activity = ccLoginActivity;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        int i = CcLoginActivity.INITIAL_INDEX;
        CcLoginViewModel viewModel = this.activity.getViewModel();
        LoginBinding binding = this.activity.binding;
        // binding is a late-set property. An edit before it is assigned throws
        // UninitializedPropertyAccessException instead of validating.
        if (binding != null) {
            // String.valueOf turns a null getText() into the four-letter text "null", not an empty
            // string.
            String mobile = String.valueOf(binding.etMobileUsername.getText());
            // The binding is read again for the second field and checked on its own.
            LoginBinding binding2 = this.activity.binding;
            if (binding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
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
