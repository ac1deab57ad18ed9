/*
 * Handles a tap on a bag in the adapter by opening BagDetailsActivity for that bag with edit mode
 * and the action button both turned off.
 */
package app.cyveria.ui;

import android.content.Intent;

import adapters.BagAdapter;
import com.peldevex.common.modules.bags.models.Bag;
import com.peldevex.common.modules.bags.ui.BagDetailsActivity;
import com.peldevex.common.ui.intercity.cyveria.CyveRiaBagDetailsActivity;

public final class CyveRiaBagClickListener implements BagAdapter.BagClickListener {
    public final CyveRiaBagDetailsActivity activity;

    public CyveRiaBagClickListener(CyveRiaBagDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onBagClick(Bag bag) {
        // Open the bag details screen in read-only mode
        Intent bagDetailsIntent = new Intent(activity.getBinding().root.getContext(), BagDetailsActivity.class);
        // The Bag travels as an intent extra, so it must be Parcelable or Serializable.
        bagDetailsIntent.putExtra("BAG", bag);
        bagDetailsIntent.putExtra("IS_EDIT_MODE", false);
        bagDetailsIntent.putExtra("IS_BTN_SHOWN", false);

        // Started from the activity itself, so the new screen joins that activity's task.
        activity.startActivity(bagDetailsIntent);
    }
}
