/*
 * A second set of observers for the bag list activity. Kind 0 passes a summary list to the summary
 * adapter. Any other kind shows or hides a "Please wait" dialog from a Boolean. On true it
 * inflates a new upload binding into the activity's toolbarBinding field and uses that binding's
 * root as the dialog content. The label-and-progress updates in BagListObserver then write into
 * whichever binding was inflated most recently.
 */
package app.bags.callbacks;

import android.app.Dialog;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;

import com.peldevex.common.modules.bags.ui.BagListActivity;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import app.summary.BagSummaryAdapter;
import app.encoding.BagUploadBinding;
import app.dialogs.DialogUtils;

final public class BagListProgressObserver implements Observer {
    public final int kind;
    public final BagListActivity activity;

    public BagListProgressObserver(BagListActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object object) {
        switch (kind) {
            case 0: {
                BagListActivity activity = (BagListActivity) this.activity;
                ArrayList summary = (ArrayList) object;
                int i = BagListActivity.DEFAULT_RESULT_CODE;

                Intrinsics.checkNotNullParameter(activity, "this$0");
                BagSummaryAdapter adapter = activity.summaryAdapter;
                // The summary adapter must be assigned before the first summary arrives, otherwise
                // this throws.
                if (adapter != null) {
                    Intrinsics.checkNotNullExpressionValue(summary, "it");
                    adapter.setItems(summary);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("bagSummaryAdapter");
                    throw null;
                }
            }
            default: {
                BagListActivity activity = (BagListActivity) this.activity;
                Boolean it = (Boolean) object;
                int i = BagListActivity.DEFAULT_RESULT_CODE;

                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullExpressionValue(it, "it");
                if (it.booleanValue()) {
                    // Assigning toolbarBinding here replaces any earlier binding, so later
                    // progress updates target the views inside this new dialog.
                    ConstraintLayout constraintLayout = (ConstraintLayout) (activity.toolbarBinding = BagUploadBinding.inflate(activity.getLayoutInflater())).rootView;
                    activity.progressDialog = DialogUtils.createCustomDialog(activity, "Please wait", null, new View[]{constraintLayout}, false, true, null, null, null, null, null, null);
                    // The dialog is stored on the activity before it is shown, so the false branch
                    // can find it and dismiss it later.
                    activity.progressDialog.show();
                } else {
                    Dialog dialog = activity.progressDialog;
                    // A false value with no dialog, or with a dialog that is already hidden, does
                    // nothing.
                    if (dialog != null && dialog.isShowing()) {
                        Dialog loadingDialog = activity.progressDialog;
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
