/*
 * Shows a list of bags in a RecyclerView, one row per Bag, giving its id, a status text with an
 * optional highlighted background and a pending or done icon, the count of collected samples, and
 * a created-by tag. setBags replaces the whole list and redraws every row. Row views are recycled,
 * so each bind first resets any colors an earlier bag may have set. A tap on a row hands that
 * row's Bag to the listener passed to the constructor.
 */
package app.bags.adapter;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.peldevex.cc.R;
import com.peldevex.common.modules.bags.models.Bag;

import app.ui.binding.HandoverItemBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import androidx.core.content.ContextCompat;

public final class BagAdapter extends RecyclerView.Adapter<BagAdapter.BagViewHolder> {

    public final OnBagClickListener listener;
    /**
     * Owned by the adapter: setBags copies the given elements into this list and does not keep the
     * caller's list, so later changes to that list show only after setBags is called again.
     */
    public final List<Bag> bags;
    public final boolean hideStatusImage;

    public BagAdapter(@NonNull OnBagClickListener listener) {
        this.listener = listener;
        this.bags = new ArrayList<>();
        this.hideStatusImage = false;
    }

    /**
     * Clears the list and then adds every element of the new one. notifyDataSetChanged then
     * rebinds all rows without diffing, so passing three bags makes getItemCount return 3.
     */
    public void setBags(@NonNull ArrayList<Bag> list) {
        if (bags != null) {
            bags.clear();
            bags.addAll(list);
        }
        notifyDataSetChanged();
    }
    @Override
    public int getItemCount() {
        return bags != null ? bags.size() : 0;
    }

    @NonNull
    @Override
    public BagViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final HandoverItemBinding binding = HandoverItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
        return new BagViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull BagViewHolder holder, int position) {
        if (bags != null) {
            Bag model = bags.get(position);
            HandoverItemBinding binding = holder.binding;
            binding.bagId.setText(model.getBagId());

            // Map the status label to its display text; completed states get a highlighted background,
            // pending states get the pending icon.
            String statusLabel = model.getStatusLabel();
            // A non-null completedText marks a completed status and gets the success background.
            // pending picks the pending icon instead of the done icon. Labels must match exactly,
            // including case. For example, "Recieved at intercity hub" shows "Received by
            // intercity hub" on the success background with the done icon. A null label shows
            // "Pending" with the pending icon. An unknown label is shown unchanged, with no
            // background and the done icon.
            String completedText = null;
            boolean pending = false;
            if (Objects.equals(statusLabel, "Picked by FE")) {
                completedText = "Collected By FE";
            } else if (Objects.equals(statusLabel, "Collected")) {
                completedText = "Collected";
            } else if (statusLabel == null) {
                binding.status.setText("Pending");
                pending = true;
            } else if (Objects.equals(statusLabel, "Master box created")) {
                binding.status.setText("Master Box Created");
                pending = true;
            } else if (Objects.equals(statusLabel, "Master box collected")) {
                completedText = "Master Box Collected";
            } else if (Objects.equals(statusLabel, "Intercity handover")) {
                binding.status.setText("Intercity handover");
                pending = true;
            } else if (Objects.equals(statusLabel, "Recieved at intercity hub")) {
                completedText = "Received by intercity hub";
            } else {
                binding.status.setText(statusLabel);
            }
            if (completedText != null) {
                binding.status.setText(completedText);
                binding.status.setBackgroundColor(binding.root.getResources().getColor(R.color.success_100));
            } else {
                // Clears the success background that a recycled row may keep from a completed bag.
                binding.status.setBackground(null);
            }
            Drawable statusDrawable = ContextCompat.getDrawable(binding.root.getContext(),
                    pending ? R.drawable.icn_lab_pending : R.drawable.ic_done_all);
            binding.statusImg.setImageDrawable(statusDrawable);

            // Needs a non-null sample list, or size() throws.
            binding.sampleCount.setText(String.valueOf(model.getCollectedSamples().size()));
            // Set again on every bind, so a recycled row always reports the bag it shows now.
            binding.root.setOnClickListener(v -> listener.onItemClicked(model));

            // Shown only when getShowCreatedAt is exactly Boolean.TRUE; false or null hides it.
            binding.createdAt.setVisibility(Objects.equals(model.getShowCreatedAt(), Boolean.TRUE) ? View.VISIBLE : View.GONE);
            String createdAt = model.getCreatedAt();
            // Resets the text, background and colors to the layout defaults before applying this
            // bag's values, so the FE or SELF colors of a recycled row do not carry over.
            binding.createdAt.setText(null);
            binding.createdAt.setBackground(null);
            binding.createdAt.setTextColor(holder.createdAtTextColors);
            if (createdAt != null) {
                binding.createdAt.setText(createdAt);
                // Only "FE" and "SELF" change colors; other values keep the layout's colors.
                if (Objects.equals(createdAt, "FE")) {
                    binding.createdAt.setBackgroundColor(binding.root.getResources().getColor(R.color.blue));
                    binding.createdAt.setTextColor(binding.root.getResources().getColor(R.color.white));
                } else if (Objects.equals(createdAt, "SELF")) {
                    binding.createdAt.setBackgroundColor(binding.root.getResources().getColor(R.color.amber));
                    binding.createdAt.setTextColor(binding.root.getResources().getColor(R.color.black));
                }
            }
            binding.statusImg.setVisibility(hideStatusImage ? View.GONE : View.VISIBLE);
        }
    }

    public static final class BagViewHolder extends RecyclerView.ViewHolder {

        public static final int VIEW_TYPE = 0;

        @NonNull
        public final HandoverItemBinding binding;

        /**
         * Read when the holder is created, before any bind changes the colors, so it keeps the
         * layout's own text colors for the reset in onBindViewHolder.
         */
        final ColorStateList createdAtTextColors;

        public BagViewHolder(HandoverItemBinding binding) {
            super(binding.root);
            this.binding = binding;
            this.createdAtTextColors = binding.createdAt.getTextColors();
        }

    }

    public interface OnBagClickListener {
        void onItemClicked(@NonNull Bag bag);
    }

}
