/*
 * Applies login view-model LiveData values to the login screen, with kind choosing the branch and
 * the expected value type. Kind 0 takes a login response and starts saving the token on the IO
 * dispatcher. Kind 1 shows or hides the loader, kind 2 sets or clears the username field's error,
 * kind 3 enables the login button, and any other kind sets the receive-code label. Each branch
 * casts value to its own type, so every observer must be registered on LiveData of that type or
 * onChanged throws ClassCastException.
 */
package app.ui.listeners;

import android.view.View;

import androidx.lifecycle.Observer;

import com.peldevex.cc.R;
import com.peldevex.cc.dashboard.ui.CcLoginActivity;
import com.peldevex.common.repo.api.response.cc.CcLoginResponse;
import com.peldevex.common.ui.BaseActivity;

import java.util.Objects;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.Dispatchers;
import app.login.viewmodel.CcLoginViewModel;
import app.login.viewmodel.SaveLoginTokenAction;
import app.sample.dialog.SampleDialogUtils;
import app.viewbinding.LoginBinding;
import kotlin.jvm.internal.Intrinsics;

public final class CcLoginObserver implements Observer {
    // Selects which login LiveData this observer reacts to.
    public final int kind;
    public final CcLoginActivity activity;

    @Override
    public final void onChanged(Object value) {
        switch (kind) {
            case 0: {
                CcLoginActivity this$0 = activity;
                // The cast checks the type. SaveLoginTokenAction is given only the view model, not
                // this value.
                CcLoginResponse it = (CcLoginResponse) value;
                int i = CcLoginActivity.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                CcLoginViewModel viewModel = this$0.getViewModel();
                Objects.requireNonNull(viewModel);
                // The coroutine runs in a new IO scope and the returned Job is not kept. onChanged
                // returns at once while the token save runs off the main thread.
                BuildersKt.launch(
                        SampleDialogUtils.createCoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        new SaveLoginTokenAction(viewModel, null));
                break;
            }
            case 1: {
                BaseActivity this$0 = activity;
                Boolean it = (Boolean) value;
                int i = CcLoginActivity.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // A null Boolean throws a NullPointerException here before the loader is touched.
                Intrinsics.checkNotNullExpressionValue(it, "it");
                if (it) {
                    this$0.showLoader("Please wait...");
                } else {
                    this$0.dismissLoader();
                }
                break;
            }
            case 2: {
                CcLoginActivity this$0 = activity;
                String str = (String) value;
                int i = CcLoginActivity.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                LoginBinding binding = this$0.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The old error is cleared and error display turned off first, so a null message
                // leaves the field clean. A non-null message then sets the error again, and
                // TextInputLayout turns error display back on for it.
                binding.inpLayoutMobileUsername.setError(null);
                LoginBinding binding2 = this$0.binding;
                if (binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding2.inpLayoutMobileUsername.setErrorEnabled(false);
                if (str != null) {
                    LoginBinding binding3 = this$0.binding;
                    if (binding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding3.inpLayoutMobileUsername.setError(str);
                    break;
                }
                break;
            }
            case 3: {
                CcLoginActivity this$0 = activity;
                Boolean it = (Boolean) value;
                int i = CcLoginActivity.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                LoginBinding binding = this$0.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View view = binding.btnLogin;
                Intrinsics.checkNotNullExpressionValue(it, "it");
                // true enables the login button and false disables it. A null value throws on the
                // check above before anything changes.
                view.setEnabled(it);
                break;
            }
            default: {
                CcLoginActivity this$0 = activity;
                String str = (String) value;
                int i = CcLoginActivity.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                LoginBinding binding = this$0.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // A null message falls back to the didnt_receive_code string resource, so null
                // shows the default text instead of nothing.
                binding.tvLabelReceiveCode.setText(str == null ? this$0.getString(R.string.didnt_receive_code) : str);
                break;
            }
        }
    }

    public CcLoginObserver(CcLoginActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }
}
