/*
 * Opens the details screen for a bag tapped in the bag list, in read-only form. The adapter calls
 * onItemClicked, which builds an explicit Intent and starts it from the owning activity.
 */
package app.bags.callbacks;

import android.content.Context;
import android.content.Intent;

import com.peldevex.common.modules.bags.models.Bag;
import com.peldevex.common.modules.bags.ui.BagDetailsActivity;
import com.peldevex.common.modules.bags.ui.BagListActivity;

import kotlin.jvm.internal.Intrinsics;

import app.bags.adapter.BagAdapter;
import app.ui.binding.FeActivityBinding;

public final class BagOpenListener implements BagAdapter.OnBagClickListener {
    public final BagListActivity activity;

    public BagOpenListener(BagListActivity bagListActivity) {
        this.activity = bagListActivity;
    }

    @Override
    public final void onItemClicked(Bag bag) {
        FeActivityBinding feActivityBinding = this.activity.binding;
        // The activity's binding must be set before any click arrives; otherwise a Kotlin
        // uninitialized-property exception is thrown and nothing is started.
        if (feActivityBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Context context = feActivityBinding.rootView.getContext();
        Intent intent = new Intent(context, BagDetailsActivity.class);
        intent.putExtra("BAG", bag);
        intent.putExtra("IS_EDIT_MODE", false);
        intent.putExtra("IS_BTN_SHOWN", false);
        this.activity.startActivity(intent);
    }
}
