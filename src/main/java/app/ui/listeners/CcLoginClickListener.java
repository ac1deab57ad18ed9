package app.ui.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.lifecycle.MutableLiveData;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.ViewModelKt;
import app.login.viewmodel.CcLoginViewModel;
import app.login.viewmodel.LoginWithMobileNumberAction;
import app.login.viewmodel.LoginWithUsernameAction;
import kotlin.text.StringsKt;
import com.wajahatkarim3.easyvalidation.core.Validator;
import app.viewbinding.LoginBinding;

import com.peldevex.cc.dashboard.ui.CcLoginActivity;
import com.peldevex.common.models.LoginType;

import java.util.Objects;

/**
 * Type 0 opens the privacy policy page through ACTION_VIEW. Any other type checks the inputs and
 * starts login.
 */
public final class CcLoginClickListener implements View.OnClickListener {

    public final int type;
    public final CcLoginActivity activity;

    public CcLoginClickListener(CcLoginActivity activity, int i) {
        this.type = i;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        MutableLiveData mutableLiveData;
        String str;
        int i = this.type;
        CcLoginActivity ccLoginActivity = this.activity;
        switch (i) {
            case 0:
                int i2 = CcLoginActivity.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(ccLoginActivity, "this$0");
                ccLoginActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://www.diagnostics.example/privacy-policy.aspx")));
                return;
            default:
                int i3 = CcLoginActivity.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(ccLoginActivity, "this$0");
                CcLoginViewModel viewModel = ccLoginActivity.getViewModel();
                LoginBinding loginBinding = ccLoginActivity.binding;
                if (loginBinding != null) {
                    // Both inputs are trimmed first. Leading and trailing spaces never fail a
                    // check; only inner spaces do.
                    String obj = StringsKt.trim(String.valueOf(loginBinding.etMobileUsername.getText())).toString();
                    LoginBinding loginBinding2 = ccLoginActivity.binding;
                    if (loginBinding2 != null) {
                        String obj2 = StringsKt.trim(String.valueOf(loginBinding2.etOtpPass.getText())).toString();
                        Objects.requireNonNull(viewModel);
                        Intrinsics.checkNotNullParameter(obj, "phoneOrUsername");
                        Intrinsics.checkNotNullParameter(obj2, "otpOrPassword");
                        // In mobile OTP mode the number must have no spaces, only digits and
                        // exactly 10 characters. "9876543210" passes, while "98765 43210" fails
                        // before the validators run. The OTP must be exactly 4 digits, such as
                        // "1234".
                        if (viewModel.loginType == LoginType.MOBILE_OTP) {
                            boolean z = false;
                            if (!StringsKt.contains(obj, " ", false)) {
                                Validator builder = new Validator(obj);
                                builder.onlyNumbers(null);
                                builder.minLength(10, null);
                                builder.maxLength(10, null);
                                builder.nonEmpty(null);
                                z = builder.check();
                            }
                            // A failed mobile check leaves any earlier password error in place.
                            // Each error is cleared only once its own field passes.
                            if (!z) {
                                mutableLiveData = viewModel.mobileError;
                                str = "Please enter valid mobile number";
                            } else {
                                viewModel.mobileError.setValue(null);
                                Validator builder2 = new Validator(obj2);
                                builder2.onlyNumbers(null);
                                builder2.minLength(4, null);
                                builder2.maxLength(4, null);
                                builder2.nonEmpty(null);
                                if (builder2.check()) {
                                    viewModel.passwordError.setValue(null);
                                    // Loading is set to true before the coroutine starts. Each
                                    // branch launches login only after both errors are cleared.
                                    viewModel.loading.setValue(Boolean.TRUE);
                                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoginWithMobileNumberAction(obj, obj2, viewModel, null));
                                    return;
                                }
                                mutableLiveData = viewModel.passwordError;
                                str = "Please enter valid OTP";
                            }
                        } else if (obj.length() == 0) {
                            mutableLiveData = viewModel.mobileError;
                            str = "Username can't be empty";
                        } else if (StringsKt.contains(obj, " ", false)) {
                            mutableLiveData = viewModel.mobileError;
                            str = "Spaces not allowed";
                        } else {
                            viewModel.mobileError.setValue(null);
                            if (obj2.length() == 0) {
                                mutableLiveData = viewModel.passwordError;
                                str = "Password can't be empty";
                            } else if (StringsKt.contains(obj2, " ", false)) {
                                mutableLiveData = viewModel.passwordError;
                                str = "Spaces not allowed";
                            } else {
                                viewModel.passwordError.setValue(null);
                                viewModel.loading.setValue(Boolean.TRUE);
                                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoginWithUsernameAction(obj, obj2, viewModel, null));
                                return;
                            }
                        }
                        // Each click sets at most one error message, from the first check that
                        // failed.
                        mutableLiveData.setValue(str);
                        return;
                    }
                    // If the binding was never assigned, this throws instead of logging in.
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
        }
    }
}
