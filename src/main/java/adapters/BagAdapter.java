/*
 * Lists bags as handover rows with the bag id, a status text and icon mapped from the bag's status
 * label, its collected sample count and an optional created-at tag. onBindViewHolder compares the
 * label against fixed strings to choose display text, highlight and icon, and shows any label it
 * does not know as it stands. Each BagViewHolder stores the created-at text's original colours
 * when it is built, so a bind can restore them before colouring the "FE" and "SELF" tags. A tap
 * goes through a ClickHandler built from the listener, the bag and the constant 4.
 */
package adapters;

import androidx.core.content.ContextCompat;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.peldevex.cc.R;
import com.peldevex.common.modules.bags.models.Bag;

import app.history.ClickHandler;
import app.ui.binding.HandoverItemBinding;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class BagAdapter extends RecyclerView.Adapter<BagAdapter.BagViewHolder> {

    /**
     * Fixed at false, so the last step of every bind makes the status icon visible.
     */
    public final boolean hideStatusIcon = false;
    public final BagClickListener listener;
    /**
     * Filled by the caller; the adapter does not notify itself after changes.
     */
    public final List<Bag> bags = new ArrayList<>();


    /**
     * Receives the bag behind a tapped row.
     */
    public interface BagClickListener {
        void onBagClick(Bag bag);
    }

    public BagAdapter(BagClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return this.bags != null ? this.bags.size() : 0;
    }

    @Override
    public BagViewHolder onCreateViewHolder(ViewGroup viewGroup, int position) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        HandoverItemBinding handoverItemBinding = HandoverItemBinding.inflate(
                LayoutInflater.from(viewGroup.getContext()), viewGroup);
        return new BagViewHolder(handoverItemBinding);
    }

    @Override
    public void onBindViewHolder(BagViewHolder bagViewHolder, int i) {
        List<Bag> bagList = this.bags;
        if (bagList == null) {
            return;
        }
        // The position must be within bags, otherwise get throws IndexOutOfBoundsException.
        Bag bag = bagList.get(i);
        boolean z = hideStatusIcon;
        BagClickListener onBagItemClicked = listener;
        Intrinsics.checkNotNullParameter(bag, "model");
        // A null listener from the constructor fails here on the first bind rather than on a tap.
        Intrinsics.checkNotNullParameter(onBagItemClicked, "onBagItemClicked");
        HandoverItemBinding handoverItemBinding = bagViewHolder.binding;
        handoverItemBinding.bagIdText.setText(bag.getBagId());

        // Finished states get the highlighted background and the done icon; an unknown
        // label keeps the done icon without the background
        boolean highlighted = true;
        int iconRes = R.drawable.ic_done_all;
        String statusText;
        // Labels match exactly and case-sensitively. Example: "Intercity_handover" shows
        // "Intercity handover" with no background and the pending icon, while
        // "Recieved_at_intercity_hub", spelled that way, shows "Received by intercity hub"
        // highlighted with the done icon.
        if (Intrinsics.areEqual(bag.getStatusLabel(), "Picked by FE")) {
            statusText = "Collected By FE";
        } else if (Intrinsics.areEqual(bag.getStatusLabel(), "Collected")) {
            statusText = "Collected";
        } else if (bag.getStatusLabel() == null) {
            statusText = "Pending";
            highlighted = false;
            iconRes = R.drawable.icn_lab_pending;
        } else if (Intrinsics.areEqual(bag.getStatusLabel(), "Master_box_created")) {
            statusText = "Master Box Created";
            highlighted = false;
            iconRes = R.drawable.icn_lab_pending;
        } else if (Intrinsics.areEqual(bag.getStatusLabel(), "Master_box_collected")) {
            statusText = "Master Box Collected";
        } else if (Intrinsics.areEqual(bag.getStatusLabel(), "Intercity_handover")) {
            statusText = "Intercity handover";
            highlighted = false;
            iconRes = R.drawable.icn_lab_pending;
        } else if (Intrinsics.areEqual(bag.getStatusLabel(), "Recieved_at_intercity_hub")) {
            statusText = "Received by intercity hub";
        } else if (Intrinsics.areEqual(bag.getStatusLabel(), "Master_box_collected")) {
            statusText = "Master Box Collected";
        } else if (Intrinsics.areEqual(bag.getStatusLabel(), "Master_box_handed_over_at_lab")) {
            statusText = "Master Box Handover at lab";
        } else {
            // Example: a label "Lost" is shown as "Lost", unhighlighted, keeping the done icon.
            statusText = bag.getStatusLabel();
            highlighted = false;
        }
        handoverItemBinding.statusText.setText(statusText);
        if (highlighted) {
            handoverItemBinding.statusText.setBackgroundColor(handoverItemBinding.root.getResources().getColor(R.color.success_100));
        } else {
            // Clears a highlight that a recycled row may still carry from an earlier bag.
            handoverItemBinding.statusText.setBackground(null);
        }
        AppCompatImageView appCompatImageView = handoverItemBinding.statusIcon;
        Context context = handoverItemBinding.root.getContext();
        appCompatImageView.setImageDrawable(ContextCompat.getDrawable(context, iconRes));

        // getCollectedSamples must not return null, since its size is shown as the count.
        handoverItemBinding.noOfSamplesText.setText(String.valueOf(bag.getCollectedSamples().size()));
        bagViewHolder.binding.root.setOnClickListener(new ClickHandler(onBagItemClicked, bag, 4));
        View view = handoverItemBinding.createdAtText;
        Intrinsics.checkNotNullExpressionValue(view, "createdAt");
        // Only Boolean.TRUE makes the tag VISIBLE (0); false or null makes it GONE (8).
        view.setVisibility(Intrinsics.areEqual(bag.getShowCreatedAt(), Boolean.TRUE) ? 0 : 8);
        String createdAt = bag.getCreatedAt();
        // A recycled row is first reset to the layout's look. Only "FE" and "SELF" get their own
        // colours.
        handoverItemBinding.createdAtText.setText(createdAt);
        handoverItemBinding.createdAtText.setBackground(null);
        handoverItemBinding.createdAtText.setTextColor(bagViewHolder.createdAtTextColors);
        // A null or any other value keeps the restored layout colours; only the two exact strings
        // are recoloured.
        if (createdAt != null) {
            if (Intrinsics.areEqual(createdAt, "FE")) {
                handoverItemBinding.createdAtText.setBackgroundColor(bagViewHolder.binding.root.getResources().getColor(R.color.blue));
                handoverItemBinding.createdAtText.setTextColor(bagViewHolder.binding.root.getResources().getColor(R.color.white));
            } else if (Intrinsics.areEqual(createdAt, "SELF")) {
                handoverItemBinding.createdAtText.setBackgroundColor(bagViewHolder.binding.root.getResources().getColor(R.color.amber));
                handoverItemBinding.createdAtText.setTextColor(bagViewHolder.binding.root.getResources().getColor(R.color.black));
            }
        }
        View view2 = handoverItemBinding.statusIcon;
        Intrinsics.checkNotNullExpressionValue(view2, "statusImg");
        // 8 is View.GONE and 0 is View.VISIBLE.
        view2.setVisibility(z ? 8 : 0);
    }

    public static final class BagViewHolder extends RecyclerView.ViewHolder {
        public final HandoverItemBinding binding;
        /**
         * Read in the constructor, before any bind recolours the text, so it holds the layout's
         * own colours for later restores.
         */
        final ColorStateList createdAtTextColors;

        public BagViewHolder(HandoverItemBinding handoverItemBinding) {
            super(handoverItemBinding.root);
            this.binding = handoverItemBinding;
            this.createdAtTextColors = handoverItemBinding.createdAtText.getTextColors();
        }
    }
}
