package app.ui.listeners;

import android.content.Intent;

import app.bags.adapter.BagAdapter;

import com.peldevex.cc.dashboard.ui.HandoverFeBagListActivity;
import com.peldevex.common.modules.bags.models.Bag;
import com.peldevex.common.modules.bags.ui.BagDetailsActivity;

public final class HandoverBagClickListener implements BagAdapter.OnBagClickListener {

    public final HandoverFeBagListActivity activity;

    public HandoverBagClickListener(HandoverFeBagListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClicked(Bag it) {
        // Opens bag details read-only, with edit mode and the action button both off. The clicked
        // bag travels in the intent under "BAG".
        Intent intent = new Intent(this.activity.getBinding().root.getContext(), BagDetailsActivity.class);
        intent.putExtra("BAG", it);
        intent.putExtra("IS_EDIT_MODE", false);
        intent.putExtra("IS_BTN_SHOWN", false);
        this.activity.startActivity(intent);
    }
}
