/*
 * Handles two buttons of the sample-type picker screen: type 0 confirms the choice, and any other
 * type just closes the screen. Confirming reads the selection from the activity's view model. A
 * preset sample is returned as is, while the OTHERS entry first validates the name typed in the
 * text field and returns a new sample built from it. The result goes back to the caller as
 * RESULT_OK with an Intent that carries a Bundle, and then the activity finishes.
 */
package app.bags.callbacks;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;

import com.peldevex.common.modules.bags.ui.OtherSample;
import com.peldevex.common.modules.bags.ui.OtherSampleActivity;

import kotlin.jvm.internal.Intrinsics;

import app.core.InputValidator;
import app.ui.binding.ActivityOtherSampleBinding;
import kotlin.text.StringsKt;

public final class OtherSampleClickListener implements View.OnClickListener {
    /**
     * Chooses the branch in onClick: 0 confirms, and any other value cancels.
     */
    public final int type;
    public final OtherSampleActivity activity;

    public OtherSampleClickListener(OtherSampleActivity otherSampleActivity, int i) {
        this.type = i;
        this.activity = otherSampleActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.type;
        OtherSampleActivity otherSampleActivity = this.activity;
        switch (i) {
            case 0:
                int i2 = OtherSampleActivity.NO_SELECTION;
                Intrinsics.checkNotNullParameter(otherSampleActivity, "this$0");
                OtherSample otherSample = otherSampleActivity.getViewModel().selectedSample;
                // With no selection the click is ignored and the screen stays open.
                if (otherSample != null) {
                    ActivityOtherSampleBinding activityOtherSampleBinding = otherSampleActivity.binding;
                    if (activityOtherSampleBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Any earlier error text is cleared first, so a name that is now valid does
                    // not keep an old message.
                    activityOtherSampleBinding.sampleNameLayout.setError(null);
                    // Only the entry titled exactly OTHERS needs a typed name. The checks below
                    // return at the first failure and leave the screen open with the error shown.
                    if (Intrinsics.areEqual(otherSample.getTitle(), "OTHERS")) {
                        ActivityOtherSampleBinding activityOtherSampleBinding2 = otherSampleActivity.binding;
                        if (activityOtherSampleBinding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        Editable text2 = activityOtherSampleBinding2.sampleNameInput.getText();
                        // Whitespace-only input counts as empty: three spaces trim to an empty
                        // string and get the invalid-name error.
                        if (String.valueOf(text2 != null ? StringsKt.trim(text2) : null).length() == 0) {
                            ActivityOtherSampleBinding activityOtherSampleBinding3 = otherSampleActivity.binding;
                            if (activityOtherSampleBinding3 != null) {
                                activityOtherSampleBinding3.sampleNameLayout.setError("Invalid sample name");
                                return;
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        }
                        ActivityOtherSampleBinding activityOtherSampleBinding4 = otherSampleActivity.binding;
                        if (activityOtherSampleBinding4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        Editable text3 = activityOtherSampleBinding4.sampleNameInput.getText();
                        // This test runs on the untrimmed text, so " Swab" passes the empty check
                        // but stops here with the leading-space error.
                        if (text3 != null && StringsKt.startsWith(text3, ' ', false)) {
                            ActivityOtherSampleBinding activityOtherSampleBinding5 = otherSampleActivity.binding;
                            if (activityOtherSampleBinding5 != null) {
                                activityOtherSampleBinding5.sampleNameLayout.setError("Sample name should not start with space");
                                return;
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        }
                        ActivityOtherSampleBinding activityOtherSampleBinding6 = otherSampleActivity.binding;
                        if (activityOtherSampleBinding6 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // InputValidator returns a pair of a pass flag and a message. On failure
                        // the message is shown, taken from a second call on the same text.
                        if (!((Boolean) InputValidator.validateSampleName(String.valueOf(activityOtherSampleBinding6.sampleNameInput.getText())).getFirst()).booleanValue()) {
                            ActivityOtherSampleBinding activityOtherSampleBinding7 = otherSampleActivity.binding;
                            if (activityOtherSampleBinding7 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            activityOtherSampleBinding7.sampleNameLayout.setError((CharSequence) InputValidator.validateSampleName(String.valueOf(activityOtherSampleBinding7.sampleNameInput.getText())).getSecond());
                            return;
                        }
                        Intent intent = new Intent();
                        Bundle bundle = new Bundle();
                        ActivityOtherSampleBinding activityOtherSampleBinding8 = otherSampleActivity.binding;
                        if (activityOtherSampleBinding8 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        String valueOf = String.valueOf(activityOtherSampleBinding8.sampleNameInput.getText());
                        ActivityOtherSampleBinding activityOtherSampleBinding9 = otherSampleActivity.binding;
                        if (activityOtherSampleBinding9 != null) {
                            // The new sample gets id 1, the typed text for both string arguments,
                            // and false for the last flag.
                            bundle.putSerializable("OTHER_SAMPLE", new OtherSample(1, valueOf, String.valueOf(activityOtherSampleBinding9.sampleNameInput.getText()), false));
                            intent.putExtra("OTHER_SAMPLE_BUNDLE", bundle);
                            // -1 is Activity.RESULT_OK. The sample sits under OTHER_SAMPLE inside
                            // a Bundle, which sits under OTHER_SAMPLE_BUNDLE in the Intent, so the
                            // caller must unwrap both levels.
                            otherSampleActivity.setResult(-1, intent);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        Intent intent2 = new Intent();
                        Bundle bundle2 = new Bundle();
                        // A preset type is returned as the same object the view model holds as its
                        // selection.
                        bundle2.putSerializable("OTHER_SAMPLE", otherSample);
                        intent2.putExtra("OTHER_SAMPLE_BUNDLE", bundle2);
                        otherSampleActivity.setResult(-1, intent2);
                    }
                    // Both success paths reach this line, and every error path has already
                    // returned, so finish runs only after a result has been set.
                    otherSampleActivity.finish();
                    return;
                }
                return;
            default:
                int i3 = OtherSampleActivity.NO_SELECTION;
                Intrinsics.checkNotNullParameter(otherSampleActivity, "this$0");
                // No result is set on this path before the screen closes.
                otherSampleActivity.finish();
                return;
        }
    }
}
