/*
 * Lists master data results as handover rows showing the barcode, the status string, an icon
 * chosen from that status and a total count. The label reads "Shipment" when the result has no
 * bags and "Bags" otherwise. The caller fills results. Each bind reads the result at that
 * position, fills the row, and gives its root a ClickHandler built from the listener, the result
 * and the constant 3.
 */
package adapters;

import androidx.core.content.ContextCompat;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.peldevex.cc.R;
import com.peldevex.common.models.intercity.cyveria.MasterDataDetailsResponse;

import app.history.ClickHandler;
import app.ui.binding.HandoverItemBinding;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class CyveRiaAdapter extends RecyclerView.Adapter<CyveRiaAdapter.CyveRiaViewHolder> {
    public final CyveRiaClickListener listener;
    /**
     * Filled by the caller; the adapter does not notify itself after changes.
     */
    public final List<MasterDataDetailsResponse.Result> results = new ArrayList<>();

    /**
     * Receives the result behind a tapped row.
     */
    public interface CyveRiaClickListener {
        void onItemClick(MasterDataDetailsResponse.Result master);
    }

    public CyveRiaAdapter(CyveRiaClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return results != null ? results.size() : 0;
    }

    @Override
    public CyveRiaViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        HandoverItemBinding binding = HandoverItemBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent);
        return new CyveRiaViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(CyveRiaViewHolder holder, int position) {
        if (results == null) return;

        // The position must be within results, otherwise get throws IndexOutOfBoundsException.
        MasterDataDetailsResponse.Result master = results.get(position);
        CyveRiaClickListener onBagItemClicked = listener;

        Intrinsics.checkNotNullParameter(master, "model");
        Intrinsics.checkNotNullParameter(onBagItemClicked, "onBagItemClicked");

        HandoverItemBinding binding = holder.binding;
        binding.bagIdText.setText(master.getBarcodeId());

        // Set "Bags" or "Shipment" based on non-empty bags
        Collection<?> bags = master.getBags();
        // A null bag list throws here, so such a result fails the bind instead of showing
        // "Shipment".
        Intrinsics.checkNotNull(bags);
        if (bags.isEmpty()) {
            binding.samplesText.setText("Shipment");
        } else {
            binding.samplesText.setText("Bags");
        }

        // Set status
        binding.statusText.setText(master.getStatus());
        // Every row gets the success background, whatever its status.
        binding.statusText.setBackgroundColor(
                binding.root.getResources().getColor(R.color.success_100));

        // Set status icon
        AppCompatImageView statusIcon = binding.statusIcon;
        Context context = binding.root.getContext();

        // Only the exact string "1" gets the done icon; for example "2" or null gets the pending
        // icon.
        int iconRes = Intrinsics.areEqual(master.getStatus(), "1")
                ? R.drawable.ic_done_all
                : R.drawable.icn_lab_pending;

        Drawable statusDrawable = ContextCompat.getDrawable(context, iconRes);
        statusIcon.setImageDrawable(statusDrawable);

        // Set total count
        binding.noOfSamplesText.setText(String.valueOf(master.getTotalCount()));

        // Click handling
        holder.binding.root.setOnClickListener(
                new ClickHandler(onBagItemClicked, master, 3));
    }

    /**
     * An inner, non-static class, so each holder keeps a reference to its adapter.
     */
    public final class CyveRiaViewHolder extends RecyclerView.ViewHolder {
        public final HandoverItemBinding binding;

        public CyveRiaViewHolder(HandoverItemBinding binding) {
            super(binding.root);
            this.binding = binding;
        }
    }
}
