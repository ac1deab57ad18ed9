/*
 * Lists assets as handover rows whose status text and icon depend on the asset's numeric status
 * and on the forwardingEnabled flag. The caller fills items. Each bind reads the asset at that
 * position, sets its barcode, status and bag count, and gives the row an ActionClickListener built
 * from the adapter itself, the asset and the constant 4. onItemClick starts as the shared no-op
 * function from NoOpAssetClickListener, so it holds a callable value until a caller assigns
 * another.
 */
package adapters;

import androidx.core.content.ContextCompat;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;

import com.peldevex.cc.R;
import com.peldevex.common.repo.api.response.assests.AssetItem;

import app.history.ActionClickListener;
import app.ui.binding.HandoverItemBinding;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;

/**
 * Adapter that shows assets with their handover status.
 */
public final class AssetStatusAdapter extends RecyclerView.Adapter<AssetStatusAdapter.AssetStatusViewHolder> {

    public final ArrayList<AssetItem> items = new ArrayList<>();
    /**
     * Public and mutable; a change only shows on rows bound afterwards.
     */
    public boolean forwardingEnabled;
    /**
     * Defaults to a function that ignores its asset.
     */
    public Function1<? super AssetItem, Unit> onItemClick;

    public AssetStatusAdapter(boolean forwardingEnabled) {
        this.forwardingEnabled = forwardingEnabled;
        this.onItemClick = NoOpAssetClickListener.INSTANCE;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public AssetStatusViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        HandoverItemBinding inflate = HandoverItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup);
        return new AssetStatusViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(AssetStatusViewHolder holder, int i) {
        // Fails fast on a null entry before any view is touched.
        Intrinsics.checkNotNullExpressionValue(this.items.get(i), "it[position]");
        AssetItem assetItem = this.items.get(i);
        HandoverItemBinding handoverItemBinding = holder.binding;
        handoverItemBinding.bagIdText.setText(assetItem.getBarcode_id());

        String string;
        // Example: status 1 with forwarding on shows "Forwarding Pending", with forwarding off
        // shows "Pending"; status 2 shows "Ready to handover" in both cases.
        if (this.forwardingEnabled) {
            if (assetItem.getStatus() != 2) {
                string = "Forwarding Pending";
            } else {
                string = "Ready to handover";
            }
        } else {
            if (assetItem.getStatus() != 2) {
                string = "Pending";
            } else {
                string = "Ready to handover";
            }
        }
        handoverItemBinding.statusText.setText(string);

        int iconRes;
        // The icon depends only on status: 2 gets the done icon, any other value the pending icon.
        if (assetItem.getStatus() == 2) {
            iconRes = R.drawable.ic_done_all;
        } else {
            iconRes = R.drawable.icn_lab_pending;
        }
        AppCompatImageView appCompatImageView = handoverItemBinding.statusIcon;
        Context context = holder.binding.root.getContext();
        Drawable b = ContextCompat.getDrawable(context, iconRes);
        appCompatImageView.setImageDrawable(b);
        // getBags must not return null, since its size is shown as the count.
        handoverItemBinding.noOfSamplesText.setText(String.valueOf(assetItem.getBags().size()));
        handoverItemBinding.samplesText.setText("Bags");
        holder.binding.root.setOnClickListener(new ActionClickListener(this, assetItem, 4));
    }

    /**
     * An inner, non-static class, so each holder keeps a reference to its adapter.
     */
    public final class AssetStatusViewHolder extends RecyclerView.ViewHolder {
        public final HandoverItemBinding binding;

        public AssetStatusViewHolder(HandoverItemBinding handoverItemBinding) {
            super(handoverItemBinding.root);
            this.binding = handoverItemBinding;
        }
    }
}
