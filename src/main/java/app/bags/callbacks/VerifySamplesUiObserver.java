/*
 * Updates the verify samples screen from four kinds of LiveData. Kind 0 receives a Pair whose
 * second item is the container sample list: a non-empty list is sorted, counted in the section
 * title and shown, while an empty list hides the container section. Kind 1 shows or dismisses the
 * loader. Kind 2 opens the capture-bags screen for a bag picture through the document picker
 * launcher. Any other kind writes a label, maximum and progress Triple into the upload views held
 * in bagUploadBinding.
 */
package app.bags.callbacks;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.Observer;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.peldevex.common.modules.bags.ui.VerifySamplesActivity;
import com.peldevex.common.modules.handOver.ui.CaptureBagsActivity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Pair;
import kotlin.Triple;
import kotlin.jvm.internal.Intrinsics;

import app.ui.binding.ItemRowBinding;
import app.ui.binding.SampleSectionBinding;
import app.bags.sorting.SampleComparators;
import app.encoding.BagUploadBinding;
import kotlin.collections.CollectionsKt;

/**
 * kind is fixed at construction: 0, 1 and 2 select their own branches, and any other value falls
 * to the upload-progress branch.
 */
final public class VerifySamplesUiObserver implements Observer {
    public final int kind;
    public final VerifySamplesActivity activity;

    public VerifySamplesUiObserver(VerifySamplesActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object object) {
        switch (kind) {
            case 0: {
                VerifySamplesActivity this_ = this.activity;
                Pair it = (Pair) object;
                int i = VerifySamplesActivity.REQUEST_CODE_DEFAULT;

                Intrinsics.checkNotNullParameter(this_, "this$0");
                View root;
                int visibility;
                // The Pair's first item is not read; only the second, the container list, decides
                // what the section shows.
                if (!((Collection) it.getSecond()).isEmpty()) {
                    ItemRowBinding itemRowBinding = this_.viewBinding;
                    if (itemRowBinding != null) {
                        final SampleSectionBinding summaryLayout = (SampleSectionBinding) itemRowBinding.extraOne;
                        // The title carries the list size; for example, three containers give
                        // "Containers (3)".
                        summaryLayout.titleText.setText("Containers (" + ((ArrayList) it.getSecond()).size() + ')');

                        // The list is sorted in place with CONTAINER_ORDER, so the Pair's list
                        // itself is reordered before the adapter receives it, and anything else
                        // holding that list sees the new order.
                        CollectionsKt.sortWith((List) it.getSecond(), SampleComparators.CONTAINER_ORDER);
                        this_.containerSamplesAdapter.setSamples((ArrayList) it.getSecond());

                        ItemRowBinding itemRowBinding2 = this_.viewBinding;
                        if (itemRowBinding2 != null) {

                            final SampleSectionBinding summaryLayout2 = (SampleSectionBinding) itemRowBinding2.extraOne;
                            root = summaryLayout2.root;
                            Intrinsics.checkNotNullExpressionValue(root, "binding.containerSummaryLayout.root");
                            // 0 is View.VISIBLE. The empty branch uses 8, View.GONE, so a hidden
                            // section takes no space.
                            visibility = 0;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    ItemRowBinding itemRowBinding3 = this_.viewBinding;
                    if (itemRowBinding3 != null) {

                        final SampleSectionBinding summaryLayout3 = (SampleSectionBinding) itemRowBinding3.extraOne;
                        root = summaryLayout3.root;
                        Intrinsics.checkNotNullExpressionValue(root, "binding.containerSummaryLayout.root");
                        visibility = 8;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                // Both branches choose a root view and a visibility value, so this single call
                // applies whichever result was picked.
                root.setVisibility(visibility);
                break;
            }
            case 1: {
                VerifySamplesActivity activity = this.activity;
                Boolean bool = (Boolean) object;
                int i2 = VerifySamplesActivity.REQUEST_CODE_DEFAULT;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullExpressionValue(bool, "it");
                // True shows the loader with a fixed text, and false closes it.
                if (bool.booleanValue()) {
                    activity.showLoader("Please wait...");
                    return;
                } else {
                    activity.dismissLoader();
                }
                break;
            }
            case 2: {
                VerifySamplesActivity activity2 = this.activity;
                Boolean bool2 = (Boolean) object;
                int i3 = VerifySamplesActivity.REQUEST_CODE_DEFAULT;
                Intrinsics.checkNotNullParameter(activity2, "this$0");

                // The Boolean value is never read, so any emission, true or false, opens the bag
                // picture screen.
                Intent intent = new Intent(activity2, CaptureBagsActivity.class);
                // The capture screen receives its title through the ACTIVITY_TITLE extra.
                intent.putExtra("ACTIVITY_TITLE", "Take Bag Picture");
                activity2.documentPickerLauncher.launch(intent);
                break;
            }
            default: {
                VerifySamplesActivity activity3 = this.activity;
                // The Triple holds the label, the maximum and the current progress, in that order;
                // for example, ("Uploading", 4, 1) shows 1 of 4.
                Triple<String, Integer, Integer> triple = (Triple<String, Integer, Integer>) object;
                int i4 = VerifySamplesActivity.REQUEST_CODE_DEFAULT;
                Intrinsics.checkNotNullParameter(activity3, "this$0");
                BagUploadBinding binding = activity3.bagUploadBinding;
                // With no upload binding yet, the update is skipped silently; only the later null
                // checks throw.
                if (binding != null) {
                    ((AppCompatTextView) binding.uploadLabel).setText((CharSequence) triple.getFirst());
                    BagUploadBinding binding1 = activity3.bagUploadBinding;
                    if (binding1 != null) {

                        final LinearProgressIndicator progressBar = (LinearProgressIndicator) binding1.uploadProgress;
                        // The maximum is set before the progress so the new progress is clamped
                        // against the new maximum. Setting progress 7 while the old maximum was 5
                        // would otherwise leave the bar at 5.
                        progressBar.setMax(((Number) triple.getSecond()).intValue());
                        BagUploadBinding binding2 = activity3.bagUploadBinding;
                        if (binding2 != null) {
                            final LinearProgressIndicator progressBar2 = (LinearProgressIndicator) binding2.uploadProgress;
                            progressBar2.setProgress(((Number) triple.getThird()).intValue());
                            break;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("bagUploadBinding");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("bagUploadBinding");
                        throw null;
                    }
                }
                break;
            }
        }
    }
}
