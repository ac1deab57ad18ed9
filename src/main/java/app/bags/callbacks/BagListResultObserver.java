/*
 * Finishes the bag list screen or updates its views from LiveData, with the branch picked by kind.
 * Kind 0 returns the view model's bags to the caller with RESULT_OK and closes the activity,
 * unless the stored force-logout count is exactly 1. Kind 1 shows or hides the done button from a
 * Boolean. Any other kind shows the no-bags text, filled with the value's string form.
 */
package app.bags.callbacks;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.lifecycle.Observer;

import com.peldevex.common.modules.bags.ui.BagListActivity;

import kotlin.jvm.internal.Intrinsics;

import app.ui.binding.FeActivityBinding;
import app.core.EncryptedPrefs;

final public class BagListResultObserver implements Observer {
    public final int kind;
    public final BagListActivity activity;

    public BagListResultObserver(BagListActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object object) {
        switch (kind) {
            case 0: {
                BagListActivity activity = (BagListActivity) this.activity;
                Boolean bool = (Boolean) object;
                int i = BagListActivity.DEFAULT_RESULT_CODE;

                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The Boolean value is never read, so any emission, true or false, reaches this
                // check. A count of 1 leaves the activity open with no result set, while any other
                // count goes on to finish it.
                if (EncryptedPrefs.Companion.getInstance().getForceLogoutCount() == 1) {
                    break;
                }

                Intent intent = new Intent();
                // The bags are placed under the key BAGS, where the caller reads them from the
                // result intent.
                intent.putExtra("BAGS", activity.getViewModel().bags);
                activity.setResult(Activity.RESULT_OK, intent);
                activity.finish();
                break;
            }
            case 1: {
                BagListActivity activity = (BagListActivity) this.activity;
                Boolean it = (Boolean) object;
                int i = BagListActivity.DEFAULT_RESULT_CODE;

                Intrinsics.checkNotNullParameter(activity, "this$0");
                FeActivityBinding binding = activity.binding;
                if (binding != null) {
                    final View btnDone = binding.doneButton;
                    Intrinsics.checkNotNullExpressionValue(btnDone, "binding.btnDone");
                    Intrinsics.checkNotNullExpressionValue(it, "it");
                    // 0 is View.VISIBLE and 8 is View.GONE, so false hides the done button and
                    // removes it from the layout.
                    btnDone.setVisibility(it.booleanValue() ? 0 : 8);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                break;
            }
            default: {
                BagListActivity activity3 = (BagListActivity) this.activity;
                int i2 = BagListActivity.DEFAULT_RESULT_CODE;
                Intrinsics.checkNotNullParameter(activity3, "this$0");
                FeActivityBinding binding = activity3.binding;
                if (binding != null) {

                    View noBagsView = binding.noBagsText;
                    Intrinsics.checkNotNullExpressionValue(noBagsView, "tvNoBags");
                    // The text view is made visible before its text is set, so the message appears
                    // even after a non-empty list has hidden it.
                    noBagsView.setVisibility(View.VISIBLE);
                    // The text comes from toString(), so a value of any type can be shown here.
                    binding.noBagsText.setText(object.toString());
                    break;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
        }
    }
}
