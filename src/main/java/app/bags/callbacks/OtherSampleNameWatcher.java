/*
 * Revalidates the custom sample name on every edit. After each change it runs InputValidator on
 * the field's full text and sets the pass flag and message on the view model's validation LiveData
 * for any observer.
 */
package app.bags.callbacks;

import android.text.Editable;
import android.text.TextWatcher;

import com.peldevex.common.modules.bags.ui.OtherSampleActivity;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import app.core.InputValidator;
import app.ui.binding.ActivityOtherSampleBinding;

public final class OtherSampleNameWatcher implements TextWatcher {
    public final OtherSampleActivity activity;

    public OtherSampleNameWatcher(OtherSampleActivity otherSampleActivity) {
        this.activity = otherSampleActivity;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        int i = OtherSampleActivity.NO_SELECTION;
        OtherSampleViewModel otherSampleViewModel = this.activity.getViewModel();
        ActivityOtherSampleBinding activityOtherSampleBinding = this.activity.binding;
        // The field is read through the activity binding, which must be initialized before the
        // watcher is attached; the Editable argument is not used.
        if (activityOtherSampleBinding != null) {
            String name = String.valueOf(activityOtherSampleBinding.sampleNameInput.getText());
            Objects.requireNonNull(otherSampleViewModel);
            otherSampleViewModel.validation.setValue(InputValidator.validateSampleName(name));
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    /**
     * TextWatcher requires the before and during callbacks; they are left empty.
     */
    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
