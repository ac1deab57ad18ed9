/*
 * Validates the bottom sheet's input as a lab assistant name after each edit and publishes the
 * result through the view model's validationResult, so observers of that value react to every
 * change; the other two watcher methods do nothing.
 */
package app.cyveria.ui;

import android.text.Editable;
import android.text.TextWatcher;

import app.core.InputValidator;
import com.google.android.material.textfield.TextInputEditText;
import com.peldevex.common.ui.intercity.cyveria.IntercityBagSummaryActivity;
import intercity.bag.IntercityBagDetailsViewModel;
import sheets.BottomSheetBinding;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class BagSummaryTextWatcher implements TextWatcher {
	public final IntercityBagSummaryActivity activity;

	public BagSummaryTextWatcher(IntercityBagSummaryActivity intercitybagsummaryactivity) {
		activity = intercitybagsummaryactivity;
	}

	@Override
	public void afterTextChanged(Editable editable) {
		IntercityBagSummaryActivity intercitybagsummaryactivity = activity;
		int flag3 = IntercityBagSummaryActivity.DEFAULT_FLAG3;
		IntercityBagDetailsViewModel viewmodel = intercitybagsummaryactivity.getViewModel();
		BottomSheetBinding bottomSheet = activity.bottomSheet;
		// Throws if the activity has not yet set bottomSheet, so this watcher must only fire after
		// the sheet is bound.
		if (bottomSheet == null) {
			Intrinsics.throwUninitializedPropertyAccessException("bottomSheet");
			throw null;
		}
		// Reads the whole text of the input field rather than the Editable passed in;
		// String.valueOf turns a null text into the string "null" before validation.
		String text = String.valueOf(((TextInputEditText) bottomSheet.inputEditText).getText());
		Objects.requireNonNull(viewmodel);
		viewmodel.validationResult.setValue(InputValidator.validateLabAssistantName(text));
	}

	@Override
	public void beforeTextChanged(CharSequence charsequence, int i, int j, int k) {
	}

	@Override
	public void onTextChanged(CharSequence charsequence, int i, int j, int k) {
	}

}
