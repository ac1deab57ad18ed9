/*
 * Handles login-screen LiveData updates, with the constructor's kind picking the branch. Kind 0
 * toasts a message, kind 1 moves on to the home screen, kind 2 sets or clears the OTP/password
 * field's error, and any other kind toggles the resend button from a Boolean. Branch 2 and the
 * default branch read the activity's binding, which must be initialized first or a lateinit error
 * is thrown.
 */
package app.ui.listeners;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.peldevex.cc.dashboard.ui.CcHomeActivity;
import com.peldevex.cc.dashboard.ui.CcLoginActivity;

import androidx.lifecycle.Observer;

import app.viewbinding.LoginBinding;

import kotlin.jvm.internal.Intrinsics;

/**
 * Observer for the login screen; {@code kind} selects which LiveData update is handled.
 */
public final class LoginObserver implements Observer {
    public final int kind;
    public final CcLoginActivity activity;

    @Override
    public final void onChanged(Object it) {
        switch (kind) {
            case 0: {
                CcLoginActivity activity = this.activity;
                String it2 = (String) it;
                int initialIndex = CcLoginActivity.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Context context = activity;
                // The 0 is Toast.LENGTH_SHORT; a null message is passed to the toast unchanged.
                Toast.makeText(context, it2, 0).show();
                break;
            }
            case 1: {
                CcLoginActivity activity2 = this.activity;
                // The string payload is not used; any delivery triggers the move to home.
                String it3 = (String) it;
                int initialIndex = CcLoginActivity.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(activity2, "this$0");
                Context context2 = activity2;
                activity2.startActivity(new Intent(context2, (Class<?>) CcHomeActivity.class));
                // Finishing login means pressing back on home does not return here.
                activity2.finish();
                break;
            }
            case 2: {
                CcLoginActivity activity3 = this.activity;
                String it4 = (String) it;
                int initialIndex = CcLoginActivity.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(activity3, "this$0");
                LoginBinding loginBinding = activity3.binding;
                if (loginBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The error is always cleared and disabled first, so a null payload leaves the
                // field with no error, and a non-null string replaces any earlier one.
                loginBinding.inpLayoutOtpPass.setError(null);
                LoginBinding loginBinding2 = activity3.binding;
                if (loginBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                loginBinding2.inpLayoutOtpPass.setErrorEnabled(false);
                if (it4 != null) {
                    LoginBinding loginBinding3 = activity3.binding;
                    if (loginBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    loginBinding3.inpLayoutOtpPass.setError(it4);
                    break;
                } else {
                    break;
                }
            }
            default: {
                // Resend button is enabled and fully opaque only while resending is allowed
                CcLoginActivity activity4 = this.activity;
                // A null Boolean fails the not-null check below before the button is touched.
                Boolean it5 = (Boolean) it;
                int initialIndex = CcLoginActivity.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(activity4, "this$0");
                LoginBinding loginBinding4 = activity4.binding;
                if (loginBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View button = loginBinding4.btnResendOtp;
                Intrinsics.checkNotNullExpressionValue(it5, "it");
                button.setEnabled(it5.booleanValue());
                LoginBinding loginBinding5 = activity4.binding;
                if (loginBinding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The alpha is reset to 0.5 on every update and raised to 1.0 only for true, so a
                // false payload leaves the button disabled at half opacity.
                loginBinding5.btnResendOtp.setAlpha(0.5f);
                if (Intrinsics.areEqual(it5, Boolean.TRUE)) {
                    LoginBinding loginBinding6 = activity4.binding;
                    if (loginBinding6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    loginBinding6.btnResendOtp.setAlpha(1.0f);
                    break;
                }
                break;
            }
        }
    }

    /**
     * The kind picks the onChanged branch for this instance's whole lifetime.
     */
    public LoginObserver(CcLoginActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }
}
