/*
 * Applies LiveData values to the bag summary activity, with the mode fixed at construction
 * choosing the branch. Modes 0 and 3 close the loader and show the string as a message. Mode 1
 * applies a Pair of valid flag and error text to the bottom sheet's input layout. Mode 2 shows or
 * hides the scan layout and relabels the handshake button, and any other mode starts a scan. Each
 * branch reads views from the activity; mode 2 throws if binding is still unset, while mode 1
 * ignores values that arrive before bottomSheet exists.
 */
package app.cyveria.ui;

import android.view.View;

import com.google.android.material.textfield.TextInputLayout;
import com.peldevex.common.ui.BaseActivity;
import com.peldevex.common.ui.intercity.cyveria.IntercityBagSummaryActivity;

import androidx.lifecycle.Observer;
import kotlin.Pair;
import app.ui.binding.FeActivityBinding;
import kotlin.jvm.internal.Intrinsics;
import sheets.BottomSheetBinding;

/**
 * LiveData observer whose mode picks the cast of value. Each instance must observe a matching
 * type: String for modes 0 and 3, Pair for 1, Boolean for 2. Other modes ignore the value.
 */
public final class BagSummaryObserver implements Observer {
    public final int mode;
    public final IntercityBagSummaryActivity activity;

    public BagSummaryObserver(IntercityBagSummaryActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onChanged(Object value) {
        switch (mode) {
            case 0: {
                // mode 0: error text observer
                BaseActivity host = this.activity;
                // A value that is not a String fails this cast; a null passes the cast and is
                // caught by the check below.
                String msg = (String) value;

                int flag = IntercityBagSummaryActivity.DEFAULT_FLAG3;
                Intrinsics.checkNotNullParameter(host, "this$0");

                // The loader is closed before the message is shown, so a message that arrives
                // during a request also ends the waiting state.
                host.dismissLoader();

                // A null value throws here and is never shown.
                Intrinsics.checkNotNullExpressionValue(msg, "it");
                host.showMessageOnUiThread(msg);
                return;
            }

            case 1: {
                // mode 1: validation result observer
                IntercityBagSummaryActivity host = this.activity;
                // The first part of the pair is read as the valid flag and the second as the error
                // text shown when that flag is false.
                Pair ds = (Pair) value;

                int flag = IntercityBagSummaryActivity.DEFAULT_FLAG3;
                Intrinsics.checkNotNullParameter(host, "this$0");

                BottomSheetBinding sheetBinding = host.bottomSheet;
                // Only this first check returns quietly; the later checks throw if the field is
                // null.
                if (sheetBinding == null) {
                    // sheet not created yet
                    return;
                }

                ((TextInputLayout) sheetBinding.inputLayout).setError(null);

                // Any earlier error is cleared first. Pair(true, x) then turns error display off,
                // while Pair(false, "msg") turns it on and shows "msg". A null first part throws
                // when it is unboxed.
                if ((Boolean) ds.getFirst()) {
                    // The field is read again before each use, and each read throws if it is null.
                    sheetBinding = host.bottomSheet;
                    if (sheetBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException(
                                "bottomSheet"
                        );
                        return;
                    }
                    ((TextInputLayout) sheetBinding.inputLayout)
                            .setErrorEnabled(false);
                } else {
                    sheetBinding = host.bottomSheet;
                    if (sheetBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException(
                                "bottomSheet"
                        );
                        return;
                    }
                    ((TextInputLayout) sheetBinding.inputLayout)
                            .setErrorEnabled(true);

                    sheetBinding = host.bottomSheet;
                    if (sheetBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException(
                                "bottomSheet"
                        );
                        return;
                    }
                    ((TextInputLayout) sheetBinding.inputLayout)
                            .setError((CharSequence) ds.getSecond());
                }
                return;
            }

            case 2: {
                // mode 2: isHandshakeVisible observer
                IntercityBagSummaryActivity host = this.activity;
                Boolean visible = (Boolean) value;

                int flag = IntercityBagSummaryActivity.DEFAULT_FLAG3;
                Intrinsics.checkNotNullParameter(host, "this$0");

                FeActivityBinding binding = host.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(
                            "binding"
                    );
                    return;
                }

                View scanLayout = binding.scanBagLayout;
                Intrinsics.checkNotNullExpressionValue(
                        scanLayout,
                        "binding.scanBagHandshakeLayout"
                );
                Intrinsics.checkNotNullExpressionValue(visible, "it");
                // 0 is View.VISIBLE and 8 is View.GONE, so a hidden layout also gives up its
                // space.
                scanLayout.setVisibility(
                        visible ? 0 : 8
                );

                // change handshake button label
                if (host.intercityFlag) {
                    // The label is set on every emission, so it follows intercityFlag as it stands
                    // when the value changes.
                    binding.handshakeButton.setText("Handover");
                } else {
                    binding.handshakeButton.setText("Handshake");
                }
                return;
            }

            case 3: {
                // mode 3: error message observer
                BaseActivity host = this.activity;
                String msg = (String) value;

                int flag = IntercityBagSummaryActivity.DEFAULT_FLAG3;
                Intrinsics.checkNotNullParameter(host, "this$0");

                // Same handling as mode 0: the loader is closed, then the non-null string is
                // shown.
                host.dismissLoader();

                Intrinsics.checkNotNullExpressionValue(msg, "it");
                host.showMessageOnUiThread(msg);
                return;
            }

            default: {
                // other modes: start master box scan
                IntercityBagSummaryActivity host = this.activity;
                String signal = (String) value;

                int flag = IntercityBagSummaryActivity.DEFAULT_FLAG3;
                Intrinsics.checkNotNullParameter(host, "this$0");

                // Each emission starts a new scan, including a repeated value; a value that is not
                // a String fails the cast above first.
                host.scanCyveRia();
                return;
            }
        }
    }
}
