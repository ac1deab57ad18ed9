/*
 * Lists asset items as handover rows, each showing its barcode, a fixed "Collected" status with a
 * done icon, and its bag count. The caller fills the public items list. onCreateViewHolder
 * inflates a HandoverItemBinding for each row, and onBindViewHolder fills it from the asset at
 * that position. Each row's root then gets an ItemClickListener built from the adapter's listener,
 * the asset and the constant 3.
 */
package adapters;

import androidx.core.content.ContextCompat;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.peldevex.cc.R;
import com.peldevex.common.repo.api.response.assests.AssetItem;

import app.history.ItemClickListener;
import app.ui.binding.HandoverItemBinding;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class AssetAdapter extends RecyclerView.Adapter<AssetAdapter.AssetViewHolder> {
    public final AssetClickListener itemClickListener;
    /**
     * Callers change this list directly and the adapter never notifies itself, so a notify call is
     * needed before changes show.
     */
    public final ArrayList<AssetItem> items = new ArrayList<>();

    /**
     * Receives the asset behind a tapped row.
     */
    public interface AssetClickListener {
        void onItemClick(AssetItem assetItem);
    }

    public AssetAdapter(AssetClickListener assetClickListener) {
        this.itemClickListener = assetClickListener;
    }

    @Override
    public int getItemCount() {
        ArrayList<AssetItem> arrayList = this.items;
        if (arrayList != null) {
            return arrayList.size();
        }
        return 0;
    }

    @Override
    public AssetViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        HandoverItemBinding inflate = HandoverItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup);
        return new AssetViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(AssetViewHolder assetViewHolder, int i) {
        AssetViewHolder assetViewHolder2 = assetViewHolder;
        ArrayList<AssetItem> arrayList = this.items;
        if (arrayList == null) {
            return;
        }
        // The position must lie inside items, otherwise get throws IndexOutOfBoundsException.
        AssetItem assetItem = arrayList.get(i);
        Intrinsics.checkNotNullExpressionValue(assetItem, "it[position]");
        AssetClickListener assetClickListener = this.itemClickListener;
        // A null listener given to the constructor fails here on the first bind, not later on a
        // tap.
        Intrinsics.checkNotNullParameter(assetClickListener, "onBoxItemClicked");
        HandoverItemBinding handoverItemBinding = assetViewHolder2.binding;
        handoverItemBinding.bagIdText.setText(assetItem.getBarcode_id());
        // Every row gets the same background, text and icon; no field of the asset is consulted
        // for status.
        handoverItemBinding.statusText.setBackgroundColor(handoverItemBinding.root.getResources().getColor(R.color.success_100));
        handoverItemBinding.statusText.setText("Collected");
        AppCompatImageView appCompatImageView = handoverItemBinding.statusIcon;
        Context context = handoverItemBinding.root.getContext();
        appCompatImageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_done_all));
        // The number shown is the size of the asset's bag list, so getBags must not return null.
        handoverItemBinding.noOfSamplesText.setText(String.valueOf(assetItem.getBags().size()));
        handoverItemBinding.samplesText.setText("Bags");
        // A new listener is built on each bind, so a recycled row always reports the asset it was
        // last bound to.
        assetViewHolder2.binding.root.setOnClickListener(new ItemClickListener(assetClickListener, assetItem, 3));
    }

    public static final class AssetViewHolder extends RecyclerView.ViewHolder {
        public final HandoverItemBinding binding;

        public AssetViewHolder(HandoverItemBinding handoverItemBinding) {
            // The binding's root becomes the row view, and the binding is kept so binds reach
            // child views without lookups.
            super(handoverItemBinding.root);
            this.binding = handoverItemBinding;
        }
    }
}
