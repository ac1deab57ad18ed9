/*
 * Observes the verify screen's LiveData streams, one instance per stream, with type choosing
 * which. Type 0 fills the others section from a sample list, 1 warns that a bag was already added,
 * 2 shows or hides a wait dialog, and any other value fills a second section from a pair of
 * summary and tube lists. Branch 0 and the last branch read the activity's viewBinding, which must
 * be set before the first value arrives. A section with nothing to show is hidden with GONE, so an
 * empty list collapses its card instead of showing a zero count.
 */
package app.bags.callbacks;

import android.app.Dialog;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;

import com.peldevex.cc.R;
import com.peldevex.common.models.SampleColor;
import com.peldevex.common.modules.bags.models.SampleSummary;
import com.peldevex.common.modules.bags.ui.VerifySamplesActivity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Objects;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import app.encoding.BagUploadBinding;
import app.ui.binding.ItemRowBinding;
import app.ui.binding.SampleSectionBinding;
import app.dialogs.DialogUtils;
import app.bags.sorting.SampleComparators;
import app.bags.adapter.SampleListAdapter;

public final class VerifySamplesObserver2 implements Observer {
    /**
     * Fixed at construction. Each observer handles one stream's value type, and a value of the
     * wrong type fails the cast in its branch.
     */
    public final int type;
    public final VerifySamplesActivity activity;

    public VerifySamplesObserver2(VerifySamplesActivity verifySamplesActivity, int i) {
        this.type = i;
        this.activity = verifySamplesActivity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        int i = this.type;
        // 8 is View.GONE, the default for the tube section in the last branch; it changes to 0,
        // View.VISIBLE, only when there are tubes.
        int i3 = 8;
        VerifySamplesActivity verifySamplesActivity = this.activity;
        switch (i) {
            case 0:
                ArrayList arrayList = (ArrayList) obj;
                int i4 = VerifySamplesActivity.REQUEST_CODE_DEFAULT;
                Intrinsics.checkNotNullParameter(verifySamplesActivity, "this$0");
                ItemRowBinding itemRowBinding = verifySamplesActivity.viewBinding;
                if (itemRowBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // extraTwo is cast to SampleSectionBinding and is the section filled throughout
                // this branch.
                View view = ((SampleSectionBinding) itemRowBinding.extraTwo).subtitleText;
                Intrinsics.checkNotNullExpressionValue(view, "binding.othersSummaryLayout.tvSampleSubtitle");
                // The section's subtitle is hidden on every update, whether the list is empty or
                // not.
                view.setVisibility(8);
                Intrinsics.checkNotNullExpressionValue(arrayList, "it");
                // With three samples the title reads "Others (3)". The list is sorted in place
                // with SampleComparators.BY_TITLE before it goes to the adapter, so the observed
                // list itself is reordered.
                if (!arrayList.isEmpty()) {
                    ItemRowBinding itemRowBinding2 = verifySamplesActivity.viewBinding;
                    if (itemRowBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((SampleSectionBinding) itemRowBinding2.extraTwo).titleText.setText(new StringBuilder("Others (").append(arrayList.size()).append(')').toString());
                    CollectionsKt.sortWith(arrayList, SampleComparators.BY_TITLE);
                    verifySamplesActivity.othersSamplesAdapter.setSamples(arrayList);
                    ItemRowBinding itemRowBinding3 = verifySamplesActivity.viewBinding;
                    if (itemRowBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    View root = ((SampleSectionBinding) itemRowBinding3.extraTwo).root;
                    Intrinsics.checkNotNullExpressionValue(root, "binding.othersSummaryLayout.root");
                    root.setVisibility(0);
                    return;
                }
                // An empty list hides the whole section.
                ItemRowBinding itemRowBinding4 = verifySamplesActivity.viewBinding;
                if (itemRowBinding4 != null) {
                    View root2 = ((SampleSectionBinding) itemRowBinding4.extraTwo).root;
                    Intrinsics.checkNotNullExpressionValue(root2, "binding.othersSummaryLayout.root");
                    root2.setVisibility(8);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            // Type 1 shows a warning dialog only for true; false is ignored. The dialog's "Scan"
            // action runs VerifyRefreshAction, which opens the bag scanner again.
            case 1:
                Boolean bool = (Boolean) obj;
                int i5 = VerifySamplesActivity.REQUEST_CODE_DEFAULT;
                Intrinsics.checkNotNullParameter(verifySamplesActivity, "this$0");
                Intrinsics.checkNotNullExpressionValue(bool, "it");
                if (bool.booleanValue()) {
                    DialogUtils.createCustomDialog(verifySamplesActivity, "Warning", verifySamplesActivity.getString(R.string.bag_already_added_msg), new View[0], false, true, "Scan", new VerifyRefreshAction(verifySamplesActivity), null, null, null, null).show();
                    return;
                }
                return;
            case 2:
                Boolean bool2 = (Boolean) obj;
                int i6 = VerifySamplesActivity.REQUEST_CODE_DEFAULT;
                Intrinsics.checkNotNullParameter(verifySamplesActivity, "this$0");
                Intrinsics.checkNotNullExpressionValue(bool2, "it");
                // On true, a fresh upload layout is inflated each time and kept on the activity
                // together with the dialog, so the false branch can dismiss that same dialog.
                if (bool2.booleanValue()) {
                    BagUploadBinding bagUploadBinding = BagUploadBinding.inflate(verifySamplesActivity.getLayoutInflater());
                    verifySamplesActivity.bagUploadBinding = bagUploadBinding;
                    verifySamplesActivity.alertDialog = DialogUtils.createCustomDialog(verifySamplesActivity, "Please wait", null, new View[]{(ConstraintLayout) bagUploadBinding.rootView}, false, true, null, null, null, null, null, null);
                    verifySamplesActivity.alertDialog.show();
                    return;
                }
                // On false the dialog is dismissed only if it exists and is showing, so a false
                // before any true, or a repeated false, does nothing.
                Dialog dialog = verifySamplesActivity.alertDialog;
                if (dialog != null && dialog.isShowing()) {
                    Dialog dialog2 = verifySamplesActivity.alertDialog;
                    if (dialog2 != null) {
                        dialog2.dismiss();
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("alertDialog");
                        throw null;
                    }
                }
                return;
            default:
                // The pair's halves are cast to lists; the tube half must be mutable because it is
                // sorted in place.
                Pair pair = (Pair) obj;
                int i7 = VerifySamplesActivity.REQUEST_CODE_DEFAULT;
                Intrinsics.checkNotNullParameter(verifySamplesActivity, "this$0");
                // The first half holds the sample summaries and the second the tubes. Each half is
                // handled separately, so an empty first half leaves the adapter and subtitle as
                // they were.
                if (!((Collection) pair.getFirst()).isEmpty()) {
                    SampleListAdapter sampleListAdapter = verifySamplesActivity.sampleListAdapter;
                    ArrayList arrayList2 = (ArrayList) pair.getFirst();
                    Objects.requireNonNull(sampleListAdapter);
                    Intrinsics.checkNotNullParameter(arrayList2, "list");
                    // The adapter's list is replaced in place and fully redrawn, the same way
                    // OtherSampleAdapter.submitList works.
                    sampleListAdapter.samples.clear();
                    sampleListAdapter.samples.addAll(arrayList2);
                    sampleListAdapter.notifyDataSetChanged();
                    ArrayList arrayList3 = new ArrayList();
                    // Each summary becomes "name : count", with the name from SampleColor's name
                    // helper, and the parts are joined by ", ". Two summaries with counts 3 and 2
                    // give "X : 3, Y : 2", where X and Y are those names.
                    for (SampleSummary sampleSummary : (Iterable<SampleSummary>) pair.getFirst()) {
                        arrayList3.add(SampleColor.Companion.name(sampleSummary.getSampleColor(), true) + " : " + sampleSummary.getCount());
                    }
                    ItemRowBinding itemRowBinding5 = verifySamplesActivity.viewBinding;
                    if (itemRowBinding5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((SampleSectionBinding) itemRowBinding5.extraThree).subtitleText.setText(String.join(", ", arrayList3));
                }
                View root3;
                // The tube count goes into the same section's title, e.g. "Tubes (2)". The list is
                // sorted in place with SampleTitleComparator.BY_TITLE_VERIFY before the adapter
                // gets it.
                if (!((Collection) pair.getSecond()).isEmpty()) {
                    ItemRowBinding itemRowBinding6 = verifySamplesActivity.viewBinding;
                    if (itemRowBinding6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((SampleSectionBinding) itemRowBinding6.extraThree).titleText.setText(new StringBuilder("Tubes (").append(((ArrayList) pair.getSecond()).size()).append(')').toString());
                    CollectionsKt.sortWith((List) pair.getSecond(), SampleTitleComparator.BY_TITLE_VERIFY);
                    verifySamplesActivity.tubeSamplesAdapter.setSamples((ArrayList) pair.getSecond());
                    ItemRowBinding itemRowBinding7 = verifySamplesActivity.viewBinding;
                    if (itemRowBinding7 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    root3 = ((SampleSectionBinding) itemRowBinding7.extraThree).root;
                    Intrinsics.checkNotNullExpressionValue(root3, "binding.tubeSummaryLayout.root");
                    i3 = 0;
                } else {
                    // With no tubes, root3 keeps visibility 8, so the section is hidden even if
                    // the summaries were just filled in above.
                    ItemRowBinding itemRowBinding8 = verifySamplesActivity.viewBinding;
                    if (itemRowBinding8 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    root3 = ((SampleSectionBinding) itemRowBinding8.extraThree).root;
                    Intrinsics.checkNotNullExpressionValue(root3, "binding.tubeSummaryLayout.root");
                }
                // Single exit for both tube cases, applying whichever visibility was chosen.
                root3.setVisibility(i3);
                return;
        }
    }
}
