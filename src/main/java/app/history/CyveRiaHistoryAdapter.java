/*
 * Shows one history row per CyveRia record, with its barcode, status and bag count, and routes row
 * taps through ItemClickListener kind 0 to the replaceable onItemClick function. The list and the
 * callback are public fields set from outside; the adapter itself never notifies changes, so
 * whoever replaces mList must refresh it.
 */
package app.history;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.HandoverItemBinding;

import com.peldevex.cc.R;
import com.peldevex.common.models.intercity.cyveria.HistoryMasterboxresponse;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class CyveRiaHistoryAdapter extends RecyclerView.Adapter<CyveRiaHistoryAdapter.HistoryViewHolder> {
    public ArrayList<HistoryMasterboxresponse.HistoryResponse.CyveRiaData> mList = new ArrayList<>();
    /**
     * Replaced by the host to react to taps; the default ignores them.
     */
    public Function1 onItemClick = EmptySelectionListener.INSTANCE;

    @Override
    public int getItemCount() {
        return this.mList.size();
    }

    @Override
    public CyveRiaHistoryAdapter.HistoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        HandoverItemBinding binding = HandoverItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
        return new CyveRiaHistoryAdapter.HistoryViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(CyveRiaHistoryAdapter.HistoryViewHolder holder, int position) {
        HistoryMasterboxresponse.HistoryResponse.CyveRiaData cyveRiaData = this.mList.get(position);
        HandoverItemBinding handoverItemBinding = holder.binding;
        handoverItemBinding.bagIdText.setText(cyveRiaData.getBarcodeId());
        handoverItemBinding.statusText.setText(cyveRiaData.getStatus());
        TextView noOfSamplesText = handoverItemBinding.noOfSamplesText;
        List<HistoryMasterboxresponse.HistoryResponse.CyveRiaData.Bag> bags = cyveRiaData.getBags();
        // A record with no bag list shows 0 rather than failing.
        noOfSamplesText.setText(String.valueOf(bags != null ? bags.size() : 0));
        // The label and the done-all icon below are fixed and do not follow the record's status.
        handoverItemBinding.samplesText.setText("Bags");
        AppCompatImageView statusIcon = handoverItemBinding.statusIcon;
        Context context = handoverItemBinding.getRoot().getContext();
        statusIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_done_all));
        // A fresh listener is set on each bind so a recycled row reports its current record; it
        // holds the adapter, not the callback, so a later change to onItemClick still takes
        // effect.
        holder.binding.getRoot().setOnClickListener(new ItemClickListener(this, cyveRiaData, 0));
    }

    public final class HistoryViewHolder extends RecyclerView.ViewHolder {
        public final HandoverItemBinding binding;

        public HistoryViewHolder(HandoverItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Default click handler that ignores the selected item.
     */
    public static final class EmptySelectionListener extends Lambda<Unit> implements Function1<HistoryMasterboxresponse.HistoryResponse.CyveRiaData, Unit> {
        /**
         * One shared instance serves as the default for every adapter.
         */
        public static final EmptySelectionListener INSTANCE = new EmptySelectionListener();

        public EmptySelectionListener() {
            super(1);
        }

        @Override
        public final Unit invoke(HistoryMasterboxresponse.HistoryResponse.CyveRiaData selectedItem) {
            // Still throws on a null item, though the item is otherwise unused.
            Intrinsics.checkNotNullParameter(selectedItem, "selectedItem");
            return Unit.INSTANCE;
        }
    }
}
