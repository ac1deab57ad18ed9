/*
 * Handles a tap on a box in the handover box list. The activity's view model is refilled with that
 * box's bags, converted one by one, and given a one-entry count summary. The bag list screen is
 * then opened with both lists passed as intent extras. The view model's bag and summary lists are
 * shared state, cleared on every tap so they describe only the box just tapped.
 */
package app.ui.listeners;

import android.content.Context;
import android.content.Intent;

import com.peldevex.cc.R;
import com.peldevex.cc.dashboard.ui.HandoverFeBagListActivity;
import com.peldevex.cc.dashboard.ui.HandoverFeBoxListActivity;
import com.peldevex.common.repo.api.response.assests.AssetBagItem;
import com.peldevex.common.repo.api.response.assests.AssetItem;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import adapters.AssetAdapter;
import app.ui.binding.FeActivityBinding;
import bag.mapping.BagFactory;
import app.model2.ScanRecord;
import app.cyveria.coroutines.HandoverViewModel;

/**
 * Opens the bag list for a tapped box, passing its bags and a bag-count summary.
 */
public final class HandoverBoxListener implements AssetAdapter.AssetClickListener {
    /**
     * Supplies the view model, the binding used for the launch context, and the startActivity
     * call.
     */
    public final HandoverFeBoxListActivity activity;

    @Override // adapters.AssetAdapter.AssetClickListener
    public final void onItemClick(AssetItem item) {
        HandoverFeBoxListActivity activity = this.activity;
        int defaultRequest = HandoverFeBoxListActivity.REQUEST_CODE;
        HandoverViewModel viewModel = activity.getViewModel();
        Iterable bagData = item.getBags();

        Objects.requireNonNull(viewModel);
        Intrinsics.checkNotNullParameter(bagData, "bagData");
        // Clearing first means a second tap replaces the first box's data instead of adding to it.
        viewModel.bags.clear();
        viewModel.summary.clear();
        for (AssetBagItem bag : (Iterable<? extends AssetBagItem>) bagData) {
            viewModel.bags.add(BagFactory.fromAssetBagItem(bag));
        }
        // The summary holds the bag count as text; for example, a box with 3 bags yields "3"
        // labelled "Bags" in blue.
        viewModel.summary.add(new ScanRecord(String.valueOf(viewModel.bags.size()), "Bags", R.color.blue));
        FeActivityBinding binding = this.activity.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Throws a lateinit error if the activity's binding is not set yet.
        Context context2 = binding.root.getContext();
        Intent intent = new Intent(context2, (Class<?>) HandoverFeBagListActivity.class);
        // The extras go under the keys "BAGS" and "SUMMERY" exactly as spelled; the receiving
        // screen must read the same strings.
        intent.putExtra("BAGS", this.activity.getViewModel().bags);
        intent.putExtra("SUMMERY", this.activity.getViewModel().summary);
        this.activity.startActivity(intent);
    }

    public HandoverBoxListener(HandoverFeBoxListActivity activity) {

        this.activity = activity;
    }
}
