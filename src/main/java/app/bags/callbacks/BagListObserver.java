/*
 * Moves LiveData values into the bag list activity's views, and each instance is bound to one
 * kind. Kind 0 passes a String message on to the activity, which shows it on the UI thread. Kind 1
 * takes the bag list, toggles the no-bags text and hands the list to the bag adapter. Any other
 * kind takes a Triple of label, maximum and progress and writes it into the upload views held in
 * the activity's toolbarBinding. Each branch reads the activity's binding fields when the change
 * arrives: kind 1 throws if the main binding is unassigned, while the upload branch skips silently
 * when its first read finds no toolbar binding.
 */
package app.bags.callbacks;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.Observer;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.peldevex.common.modules.bags.ui.BagListActivity;

import java.util.ArrayList;

import kotlin.Triple;
import kotlin.jvm.internal.Intrinsics;

import app.ui.binding.FeActivityBinding;
import app.bags.adapter.BagAdapter;
import app.encoding.BagUploadBinding;

/**
 * kind is fixed at construction: 0 and 1 have their own branches, and every other value falls to
 * the upload-progress branch.
 */
final public class BagListObserver implements Observer {
    public final int kind;
    public final BagListActivity activity;

    public BagListObserver(BagListActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object object) {
        switch (this.kind) {
            case 0: {
                BagListActivity activity = (BagListActivity) this.activity;
                String str = (String) object;
                int i = BagListActivity.DEFAULT_RESULT_CODE;

                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullExpressionValue(str, "it");
                // The message is forwarded unchanged, and thread handling is left to the activity.
                activity.showMessageOnUiThread(str);
                return;
            }
            case 1: {
                BagListActivity activity = (BagListActivity) this.activity;
                ArrayList bags = (ArrayList) object;
                int i = BagListActivity.DEFAULT_RESULT_CODE;

                Intrinsics.checkNotNullParameter(activity, "this$0");
                // An empty list shows the no-bags text and clears the adapter's previous items.
                if (!bags.isEmpty()) {
                    FeActivityBinding binding = activity.binding;
                    if (binding != null) {
                        View view = binding.noBagsText;
                        Intrinsics.checkNotNullExpressionValue(view, "binding.tvNoBags");
                        view.setVisibility(View.GONE);
                        BagAdapter adapter = activity.bagAdapter;
                        if (adapter != null) {
                            // With a non-empty list, a missing adapter throws. The empty branch
                            // below instead skips a null adapter and only updates the text.
                            adapter.setBags(bags);
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("bagListAdapter");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    FeActivityBinding binding2 = activity.binding;
                    if (binding2 != null) {
                        View view2 = binding2.noBagsText;
                        Intrinsics.checkNotNullExpressionValue(view2, "binding.tvNoBags");
                        // The no-bags text is shown before the adapter is cleared, so the empty
                        // state appears even if the adapter is not yet assigned.
                        view2.setVisibility(View.VISIBLE);
                        BagAdapter adapter2 = activity.bagAdapter;
                        if (adapter2 != null) {
                            adapter2.setBags(bags);
                        }
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
            }
            default: {
                BagListActivity activity = (BagListActivity) this.activity;
                // The Triple holds the label text, the progress maximum and the current progress,
                // in that order; for example, ("Uploading", 5, 2) shows the label with the bar at
                // 2 of 5.
                Triple<String, Integer, Integer> triple = (Triple<String, Integer, Integer>) object;
                int i = BagListActivity.DEFAULT_RESULT_CODE;

                Intrinsics.checkNotNullParameter(activity, "this$0");
                BagUploadBinding binding = activity.toolbarBinding;
                // If the toolbar binding is null at this first read, the update is skipped without
                // error, which happens before any progress dialog has inflated it. Only the later
                // reads throw.
                if (binding != null) {
                    ((AppCompatTextView) binding.uploadLabel).setText((CharSequence) triple.getFirst());
                    BagUploadBinding binding1 = activity.toolbarBinding;
                    if (binding1 != null) {

                        final LinearProgressIndicator progressBar = (LinearProgressIndicator) binding1.uploadProgress;
                        // The maximum is set before the progress because the bar clamps progress
                        // to its current maximum. With an old max of 3, setting progress 4 first
                        // would be cut to 3.
                        progressBar.setMax(((Number) triple.getSecond()).intValue());
                        BagUploadBinding binding2 = activity.toolbarBinding;
                        if (binding2 != null) {
                            final LinearProgressIndicator progressBar2 = (LinearProgressIndicator) binding2.uploadProgress;
                            progressBar2.setProgress(((Number) triple.getThird()).intValue());
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("bagUploadViewBinding");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("bagUploadViewBinding");
                        throw null;
                    }
                }
                return;
            }
        }
    }
}
