/*
 * Applies login LiveData values to the login screen by kind. Kinds 0 and 1 both show a message
 * string on the UI thread. Kind 2 enables or disables the OTP/password input, and any other kind
 * does the same for the request-OTP button. In kind 2 and the default branch, the view is first
 * dimmed to half opacity and only brought back to full opacity when the value is true, so a
 * disabled control always looks faded.
 */
package app.ui.listeners;

import android.view.View;

import androidx.lifecycle.Observer;

import com.google.android.material.textfield.TextInputLayout;
import com.peldevex.cc.dashboard.ui.CcLoginActivity;
import com.peldevex.common.ui.BaseActivity;

import app.viewbinding.LoginBinding;
import kotlin.jvm.internal.Intrinsics;

public final class CcLoginVisibilityObserver implements Observer {
    // Selects which login LiveData this observer reacts to.
    public final int kind;
    public final CcLoginActivity activity;

    @Override
    public final void onChanged(Object value) {
        switch (kind) {
            case 0: {
                BaseActivity this$0 = activity;
                String it = (String) value;
                int i = CcLoginActivity.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // A null message makes checkNotNullExpressionValue throw a NullPointerException
                // instead of showing anything.
                Intrinsics.checkNotNullExpressionValue(it, "it");
                this$0.showMessageOnUiThread(it);
                break;
            }
            // Identical to kind 0, so either kind can be registered on any message LiveData.
            case 1: {
                BaseActivity this$0 = activity;
                String it = (String) value;
                int i = CcLoginActivity.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullExpressionValue(it, "it");
                this$0.showMessageOnUiThread(it);
                break;
            }
            case 2: {
                CcLoginActivity this$0 = activity;
                Boolean it = (Boolean) value;
                int i = CcLoginActivity.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                LoginBinding binding = this$0.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                TextInputLayout textInputLayout = binding.inpLayoutOtpPass;
                Intrinsics.checkNotNullExpressionValue(it, "it");
                // A null value has already thrown at the check above, so only true or false
                // reaches this call.
                textInputLayout.setEnabled(it);
                LoginBinding binding2 = this$0.binding;
                if (binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Alpha is set to 0.5 for both values and raised to 1.0 only for true. So true
                // gives an enabled input at 1.0, and false gives a disabled input at 0.5.
                binding2.inpLayoutOtpPass.setAlpha(0.5f);
                if (Intrinsics.areEqual(it, Boolean.TRUE)) {
                    LoginBinding binding3 = this$0.binding;
                    if (binding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding3.inpLayoutOtpPass.setAlpha(1.0f);
                }
                break;
            }
            // Default: the same enable-and-dim rule as kind 2, applied to the request-OTP button. A
            // null value throws before anything changes.
            default: {
                CcLoginActivity this$0 = activity;
                Boolean it = (Boolean) value;
                int i = CcLoginActivity.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                LoginBinding binding = this$0.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View view = binding.btnRequestOtp;
                Intrinsics.checkNotNullExpressionValue(it, "it");
                view.setEnabled(it);
                LoginBinding binding2 = this$0.binding;
                if (binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding2.btnRequestOtp.setAlpha(0.5f);
                if (Intrinsics.areEqual(it, Boolean.TRUE)) {
                    LoginBinding binding3 = this$0.binding;
                    if (binding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding3.btnRequestOtp.setAlpha(1.0f);
                    break;
                }
                break;
            }
        }
    }

    public CcLoginVisibilityObserver(CcLoginActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }
}
