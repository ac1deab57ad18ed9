/*
 * Opens the bag details screen for a tapped row of the bag list, passing the whole Bag with
 * IS_EDIT_MODE and IS_BTN_SHOWN both false.
 */
package app.main;

import android.content.Context;
import android.content.Intent;

import com.peldevex.common.modules.bags.models.Bag;
import com.peldevex.common.modules.bags.ui.BagDetailsActivity;
import com.peldevex.common.ui.HandoverBagsActivity;

import app.ui.binding.FeActivityBinding;
import app.bags.adapter.BagAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class BagClickListener implements BagAdapter.OnBagClickListener {
    public final HandoverBagsActivity activity;

    public BagClickListener(HandoverBagsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClicked(Bag bag) {
        // The intent's context comes from the binding root view, so a tap before binding is set
        // throws UninitializedPropertyAccessException.
        FeActivityBinding feActivityBinding = activity.binding;
        if (feActivityBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Context context = feActivityBinding.root.getContext();
        Intent intent = new Intent(context, BagDetailsActivity.class);
        intent.putExtra("BAG", bag);
        intent.putExtra("IS_EDIT_MODE", false);
        intent.putExtra("IS_BTN_SHOWN", false);
        // Started with startActivity rather than a launcher, so no result from the details screen
        // comes back here.
        activity.startActivity(intent);
    }
}
