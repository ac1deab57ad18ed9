/*
 * Opens the details screen for a bag tapped in the bag list, read-only and with its action button
 * hidden. The tap is served through the layout binding of the activity given to the constructor.
 */
package app.cyveria.ui;

import android.content.Context;
import android.content.Intent;

import com.peldevex.common.modules.bags.models.Bag;
import com.peldevex.common.modules.bags.ui.BagDetailsActivity;
import com.peldevex.common.ui.intercity.cyveria.CreateCyveRiaActivity;

import kotlin.jvm.internal.Intrinsics;

import adapters.BagListAdapter;
import app.ui.binding.FeActivityBinding;

public final class BagClickHandler implements BagListAdapter.OnBagClickListener {

    public final CreateCyveRiaActivity activity;

    public BagClickHandler(CreateCyveRiaActivity createCyveRiaActivity) {
        this.activity = createCyveRiaActivity;
    }

    @Override
    public final void onBagClick(Bag bag) {
        // The binding is read at tap time rather than in the constructor, so it may be assigned
        // after this handler is built; if it is still null, the tap throws instead of starting the
        // screen.
        FeActivityBinding feActivityBinding = this.activity.binding;
        if (feActivityBinding != null) {
            Context context = feActivityBinding.root.getContext();
            Intent intent = new Intent(context, BagDetailsActivity.class);
            intent.putExtra("BAG", bag);
            intent.putExtra("IS_EDIT_MODE", false);
            intent.putExtra("IS_BTN_SHOWN", false);
            this.activity.startActivity(intent);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
