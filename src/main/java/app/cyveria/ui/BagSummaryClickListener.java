/*
 * Handles taps on the bag summary screen and on the sheet and dialog that screen opens. Built with
 * an activity and a type, it either starts the master box scan behind a short repeat-tap guard or
 * goes back. Built with host, dialogOrSheet and payload, it either checks the name typed into the
 * sheet, stores it on the view model and launches the handshake submit, or closes a dialog and
 * runs a follow-up callback. A non-null dialogOrSheet, not mode, decides which of the two groups
 * runs; mode only matters inside the second.
 */
package app.cyveria.ui;

import android.view.View;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.peldevex.common.ui.intercity.cyveria.IntercityBagSummaryActivity;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.ViewModelKt;
import kotlin.Pair;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import app.main.ViewBottomSheetFragment;
import app.core.InputValidator;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import sheets.BottomSheetBinding;
import intercity.bag.IntercityBagDetailsViewModel;
import intercity.bag.ValidateBoxHandshakeSubmit;

/**
 * Type 0 starts the master box scan, and any other type acts as the back button.
 *
 * Built with (host, dialogOrSheet, payload, mode), it serves two other roles chosen by mode. The three Object
 * fields are cast to different types per mode, so the constructor arguments must match the mode they are used
 * with.
 */
public final class BagSummaryClickListener implements View.OnClickListener {
    /**
     * Set only by the two-argument constructor. The four-argument constructor leaves it at -1, and
     * onClick reads it only when dialogOrSheet is null.
     */
    public final int type;
    public final IntercityBagSummaryActivity activity;
    /**
     * The two-argument constructor sets -1. In the four-argument form, 0 selects the name check
     * and submit, and any other value selects the dialog close.
     */
    public final int mode;
    public final Object host;
    public final Object dialogOrSheet;
    public final Object payload;

    public BagSummaryClickListener(IntercityBagSummaryActivity intercityBagSummaryActivity, int type) {
        this.type = type;
        this.activity = intercityBagSummaryActivity;
        this.mode = -1;
        this.host = null;
        this.dialogOrSheet = null;
        this.payload = null;
    }

    public BagSummaryClickListener(Object host, Object dialogOrSheet, Object payload, int mode) {
        this.type = -1;
        this.activity = null;
        this.mode = mode;
        this.host = host;
        this.dialogOrSheet = dialogOrSheet;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        // The two-argument constructor always leaves dialogOrSheet null, so its instances always
        // reach the type switch below.
        if (this.dialogOrSheet != null) {
            onSheetOrDialogClick();
            return;
        }
        switch (this.type) {
            case 0:
                IntercityBagSummaryActivity intercityBagSummaryActivity = this.activity;
                Intrinsics.checkNotNullParameter(intercityBagSummaryActivity, "this$0");
                // Ignores repeated taps until the posted runnable runs.
                if (!intercityBagSummaryActivity.pending) {
                    intercityBagSummaryActivity.pending = true;
                    intercityBagSummaryActivity.scanCyveRia();
                    // Taps that arrive before the 200 ms delayed task runs find pending still true
                    // and start nothing. For example, two taps 50 ms apart start exactly one scan.
                    intercityBagSummaryActivity.getHandler().postDelayed(new ResetBusyFlagRunnable(intercityBagSummaryActivity), 200);
                    return;
                }
                return;
            default:
                IntercityBagSummaryActivity intercityBagSummaryActivity2 = this.activity;
                Intrinsics.checkNotNullParameter(intercityBagSummaryActivity2, "this$0");
                // Every type except 0, including the -1 default, acts as back.
                intercityBagSummaryActivity2.onBackPressed();
                return;
        }
    }

    private void onSheetOrDialogClick() {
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
                // The pair's first value is read as the pass flag, and its second value is shown
                // as the field error when the check fails.
                Pair validation = InputValidator.validateLabAssistantName(
                        enteredName
                );

                if ((Boolean) validation.getFirst()) {
                    IntercityBagDetailsViewModel viewModel = activity.getViewModel();
                    // The binding is read again from the activity rather than reused, and the call
                    // throws if it has become unset.
                    bottomSheetBinding = activity.bottomSheet;
                    if (bottomSheetBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("bottomSheet");
                        throw null;
                    }
                    // The check ran on the raw text, but the stored value is trimmed. For example,
                    // "  AB12 " is checked as typed and stored as "AB12".
                    viewModel.bagCode = StringsKt.trim(String.valueOf(((TextInputEditText)
                            bottomSheetBinding.input).getText())).toString();

                    // The sheet is closed and the loader shown before the submit starts, so the
                    // user sees the wait state while the request runs with the scanned qrData.
                    sheet.dismiss();
                    activity.showLoader("Please wait...");

                    IntercityBagDetailsViewModel submitViewModel = activity.getViewModel();
                    // The job runs in the view model's scope, so closing the sheet does not cancel
                    // it; it is cancelled only when that view model is cleared.
                    BuildersKt.launch(
                            ViewModelKt.getViewModelScope(submitViewModel),
                            EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                            new ValidateBoxHandshakeSubmit(submitViewModel, qrData)
                    );
                } else {
                    // On a failed check the sheet stays open and shows the error under the field,
                    // so the user can correct the text and tap again.
                    bottomSheetBinding = activity.bottomSheet;
                    if (bottomSheetBinding != null) {
                        ((TextInputLayout) bottomSheetBinding.inputLayout).
                                setError((CharSequence) validation.getSecond());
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

        // Only the dialog must be non-null here; the callback in payload may be null.
        Intrinsics.checkNotNullParameter(dialog, "$dialog");

        // host is a nullable Boolean, and areEqual treats null like false. The dialog is dismissed
        // only when success is TRUE and it is still showing. For example, when success is false
        // the dialog stays open, but the callback below still runs.
        if (Intrinsics.areEqual(success, Boolean.TRUE) && dialog.isShowing()) {
            dialog.dismiss();
        }

        if (onDismiss != null) {
            onDismiss.invoke();
        }
    }
}
