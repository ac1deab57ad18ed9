/*
 * Validates the bottom sheet's name field on each edit. afterTextChanged reads the field's current
 * text, passes it to InputValidator.validateLabAssistantName and publishes the result through the
 * view model's mutableInputValidation LiveData. The other two TextWatcher hooks are left empty,
 * because only the final text matters.
 */
package app.main;

import android.text.Editable;
import android.text.TextWatcher;

import app.core.InputValidator;
import app.handover.HandoverBagsViewModel;
import com.google.android.material.textfield.TextInputEditText;
import com.peldevex.common.ui.HandoverBagsActivity;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;
import sheets.BottomSheetBinding;

public final class SearchTextWatcher implements TextWatcher {
    public final HandoverBagsActivity activity;

    public SearchTextWatcher(HandoverBagsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        HandoverBagsActivity this$0 = activity;
        int i = HandoverBagsActivity.UNSET_VALUE;
        HandoverBagsViewModel viewModel = this$0.getViewModel();
        // The text is read from the bottom sheet binding, not from the Editable argument; if
        // launcherHelper is unset, the watcher throws UninitializedPropertyAccessException.
        BottomSheetBinding bottomSheetBinding = activity.launcherHelper;
        if (bottomSheetBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bottomSheet");
            throw null;
        }
        String text = String.valueOf(((TextInputEditText) bottomSheetBinding.inputEditText).getText());
        Objects.requireNonNull(viewModel);
        // setValue must run on the main thread, and TextWatcher callbacks from a UI widget arrive
        // there.
        viewModel.mutableInputValidation.setValue(InputValidator.validateLabAssistantName(text));
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
