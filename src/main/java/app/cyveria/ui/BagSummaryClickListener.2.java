package app.cyveria.ui;

import android.view.View;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.peldevex.common.ui.intercity.cyveria.IntercityBagSummaryActivity;

import androidx.appcompat.app.AlertDialog;
import async.CoroutineLauncher;
import core.IntPair;
import app.main.ViewBottomSheetFragment;
import app.core.InputValidator;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import scopes.ViewModelScopes;
import sheets.BottomSheetBinding;
import intercity.bag.IntercityBagDetailsViewModel;
import intercity.bag.ValidateBoxHandshakeSubmit;

/**
 * One click handler serving two roles chosen by mode. The three Object fields are cast to
 * different types per mode, so the constructor arguments must match the mode they are used with.
 */
public final class BagSummaryClickListener implements View.OnClickListener {
    public final int mode;
    public final Object host;
    public final Object dialogOrSheet;
    public final Object payload;

    public BagSummaryClickListener(Object host, Object dialogOrSheet, Object payload, int mode) {
        this.mode = mode;
        this.host = host;
        this.dialogOrSheet = dialogOrSheet;
        this.payload = payload;
    }

    @Override
    public void onClick(View view) {
        // Mode 0 needs host to be the bag summary activity, dialogOrSheet a
        // ViewBottomSheetFragment and payload the QR string. Any other mode casts them to Boolean,
        // AlertDialog and an optional Function0.
        if (this.mode == 0) {
            IntercityBagSummaryActivity activity = (IntercityBagSummaryActivity) this.host;
            ViewBottomSheetFragment sheet = (ViewBottomSheetFragment) this.dialogOrSheet;
            String qrData = (String) this.payload;

            int flag = IntercityBagSummaryActivity.DEFAULT_FLAG3;
            Intrinsics.checkNotNullParameter(activity, "this$0");
            Intrinsics.checkNotNullParameter(sheet, "$sheet");
            Intrinsics.checkNotNullParameter(qrData, "$qrData");

            BottomSheetBinding bottomSheetBinding = activity.bottomSheet;
            if (bottomSheetBinding != null) {
                String enteredName = String.valueOf(((TextInputEditText)
                        bottomSheetBinding.input).getText());
                IntPair validation = InputValidator.validateLabAssistantName(
                        enteredName
                );

                // Only a valid name goes on. Otherwise the validator's message is shown on the
                // input layout and the sheet stays open.
                if ((Boolean) validation.valid) {
                    IntercityBagDetailsViewModel viewModel = activity.getViewModel();
                    bottomSheetBinding = activity.bottomSheet;
                    if (bottomSheetBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("bottomSheet");
                        throw null;
                    }
                    // The bag code is stored trimmed, while the validation above ran on the
                    // untrimmed text.
                    viewModel.bagCode = StringsKt.trim(String.valueOf(((TextInputEditText)
                            bottomSheetBinding.input).getText())).toString();

                    // The sheet is dismissed and the loader shown before the submit coroutine is
                    // launched.
                    sheet.dismiss();
                    activity.showLoader("Please wait...");

                    IntercityBagDetailsViewModel submitViewModel = activity.getViewModel();
                    CoroutineLauncher.launch(
                            ViewModelScopes.getViewModelScope(submitViewModel),
                            null,
                            new ValidateBoxHandshakeSubmit(submitViewModel, qrData, null),
                            3
                    );
                } else {
                    bottomSheetBinding = activity.bottomSheet;
                    if (bottomSheetBinding != null) {
                        ((TextInputLayout) bottomSheetBinding.inputLayout).
                                setError((CharSequence) validation.message);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("bottomSheet");
                        throw null;
                    }
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("bottomSheet");
                throw null;
            }
            return;
        }

        // any other mode: dialog dismiss handler
        Boolean success = (Boolean) this.host;
        AlertDialog dialog = (AlertDialog) this.dialogOrSheet;
        Function0<Unit> onDismiss = (Function0<Unit>) this.payload;

        Intrinsics.checkNotNullParameter(dialog, "$dialog");

        // The dialog is dismissed only when success is exactly TRUE; a null or false flag leaves
        // it open.
        if (Intrinsics.areEqual(success, Boolean.TRUE) && dialog.isShowing()) {
            dialog.dismiss();
        }

        // onDismiss may be null. It runs whether or not the dialog was dismissed.
        if (onDismiss != null) {
            onDismiss.invoke();
        }
    }
}
