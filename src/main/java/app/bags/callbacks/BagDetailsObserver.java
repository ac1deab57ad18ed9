/*
 * Applies Boolean LiveData values to the bag details activity, and the kind given at construction
 * picks how each value is used. Kind 0 shows or hides the failed-image icon. Any other kind opens
 * a "Please wait" custom dialog on true and dismisses the stored dialog on false. A true value
 * stores both the newly inflated upload binding and the dialog on the activity, so a later false
 * dismisses that same dialog.
 */
package app.bags.callbacks;

import android.app.Dialog;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;

import app.ui.binding.PickupDetailsBinding;
import app.dialogs.DialogUtils;
import app.encoding.BagUploadBinding;

import com.peldevex.common.modules.bags.ui.BagDetailsActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * kind is fixed for the life of the observer: 0 selects the icon branch, and every other int
 * behaves like the dialog branch.
 */
final public class BagDetailsObserver implements Observer {
    public final int kind;
    public final BagDetailsActivity activity;

    public BagDetailsObserver(BagDetailsActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object object) {
        switch (kind) {
            case 0: {
                BagDetailsActivity activity = (BagDetailsActivity) this.activity;
                Boolean bool = (Boolean) object;
                int i = BagDetailsActivity.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                PickupDetailsBinding binding = activity.binding;
                if (binding != null) {
                    View view = binding.firstIcon;
                    Intrinsics.checkNotNullExpressionValue(view, "binding.bagImgFailed");
                    Intrinsics.checkNotNullExpressionValue(bool, "it");
                    // 0 is View.VISIBLE and 8 is View.GONE, so true shows the icon and false
                    // removes it from the layout entirely.
                    view.setVisibility(bool.booleanValue() ? 0 : 8);
                } else {
                    // A binding that is not yet assigned means a value arrived before the activity
                    // set up its views, so this throws instead of continuing.
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                break;
            }
            default: {
                BagDetailsActivity activity = (BagDetailsActivity) this.activity;
                Boolean bool = (Boolean) object;
                int i = BagDetailsActivity.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullExpressionValue(bool, "it");
                if (bool) {
                    // Each true value inflates a fresh binding and replaces dialogHolder, and that
                    // binding's root view becomes the dialog's only content.
                    ConstraintLayout constraintLayout = (ConstraintLayout) (activity.dialogHolder = BagUploadBinding.inflate(activity.getLayoutInflater()))
                            .rootView;
                    activity.alertDialog = DialogUtils.createCustomDialog(activity, "Please wait", null, new View[]{constraintLayout}, false, true, null, null, null, null, null, null);
                    activity.alertDialog.show();
                } else {
                    Dialog dialog = activity.alertDialog;
                    // A false value with no dialog yet, or with one that is already hidden, does
                    // nothing, so repeated false values have no effect.
                    if (dialog != null && dialog.isShowing()) {
                        Dialog loadingDialog = activity.alertDialog;
                        if (loadingDialog != null) {
                            loadingDialog.dismiss();
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("progressDialog");
                            throw null;
                        }
                    }
                }
                break;
            }
        }
    }
}
