/*
 * Builds one row per entry of the shared TransportTypes.transportTypes list, each showing the
 * mode's name, an icon for that mode, and a tick only on the selected row. onCreateViewHolder
 * inflates the row layout and looks up its three child views by hand, wrapping them in a
 * BottomSheetBinding. Each bind gives the row a TransportModeClickListener carrying its position
 * and mode; that listener writes selectedPosition and calls onModeSelected. A change of
 * selectedPosition shows on a row only when that row is next bound.
 */
package adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import app.core.TransportTypes;

import sheets.BottomSheetBinding;

import kotlin.Unit;

import com.google.android.material.card.MaterialCardView;
import com.peldevex.cc.R;
import com.peldevex.common.models.TransportType;

import androidx.appcompat.content.res.AppCompatResources;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.NoWhenBranchMatchedException;
import androidx.viewbinding.ViewBindings;

/**
 * Shows every mode from the shared TransportTypes list, marking at most one as selected.
 */
public final class TransportModeAdapter extends RecyclerView.Adapter {
    /**
     * -1 matches no position, since positions start at 0, so no tick shows until a row is clicked.
     */
    public int selectedPosition = -1;
    /**
     * May stay null; the click listener checks for that before calling it.
     */
    public Function1<? super TransportType, Unit> onModeSelected;

    @Override
    public int getItemCount() {
        TransportTypes instance = TransportTypes.NONE;
        // The row count follows the shared list, so any change to that list changes the rows.
        return TransportTypes.transportTypes.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View view = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.item_transport_mode_layout, parent, false
        );

        // View Binding
        int rootId = R.id.iv_selection;
        // rootId is set before each lookup, so if a view is missing the error names it; for
        // example, a missing tv_mode_name leaves rootId at that id.
        AppCompatImageView ivSelection = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.iv_selection);
        if (ivSelection != null) {
            rootId = R.id.tv_mode_name;
            AppCompatTextView tvModeName = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tv_mode_name);
            if (tvModeName != null) {
                rootId = R.id.view_top_icon;
                AppCompatImageView ivTopIcon = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.view_top_icon);
                if (ivTopIcon != null) {
                    // The root view must be a MaterialCardView, or this cast throws
                    // ClassCastException.
                    BottomSheetBinding sheetBinding = new BottomSheetBinding(
                            (MaterialCardView) view, ivSelection, tvModeName, ivTopIcon, 2
                    );
                    return new TransportModeViewHolder(sheetBinding);
                }
            }
        }

        String resName = view.getResources().getResourceName(rootId);
        String message = "Missing required view with ID: ".concat(resName);
        // Any missing child makes row creation fail with the name of the first view not found.
        throw new NullPointerException(message);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        TransportModeViewHolder holder = (TransportModeViewHolder) viewHolder;
        TransportTypes instance = TransportTypes.NONE;
        // Indexes the same shared list as getItemCount, and the cast requires a TransportType
        // element.
        Object item = TransportTypes.transportTypes.get(position);
        Intrinsics.checkNotNullExpressionValue(item, "TransportTypes.transportTypes[position]");
        TransportType mode = (TransportType) item;

        BottomSheetBinding binding = holder.binding;

        // Click listener
        binding.getRoot().setOnClickListener(new TransportModeClickListener(this, position, mode));

        // Mode name
        ((AppCompatTextView) binding.tvModeName).setText(mode.toString());

        // Mode icon
        AppCompatImageView icon = (AppCompatImageView) binding.viewTopIcon;

        Context context = holder.binding.getRoot().getContext();
        Intrinsics.checkNotNullExpressionValue(context, "binding.root.context");

        // A mode without a case throws NoWhenBranchMatchedException, so a new TransportType needs
        // its own case here.
        int iconResId = switch (mode) {
            case BUS -> R.drawable.ic_icon_bus_mode;
            case TRAIN -> R.drawable.ic_icon_tain_mode;
            case COURIER_VENDOR -> R.drawable.ic_cc_courier_mode;
            case AIR -> R.drawable.ic_icon_air_mode;
            case OBC_OTC -> R.drawable.ic_obc_otc_mode;
            case OTHERS -> R.drawable.ic_other_moed;
            default -> throw new NoWhenBranchMatchedException();
        };

        icon.setImageDrawable(AppCompatResources.getDrawable(context, iconResId));

        // Selection visibility
        AppCompatImageView ivSelection = (AppCompatImageView) binding.ivSelection;
        Intrinsics.checkNotNullExpressionValue(ivSelection, "ivSelection");
        // 0 is View.VISIBLE and 8 is View.GONE; only the row equal to selectedPosition shows the
        // tick.
        ivSelection.setVisibility(selectedPosition == position ? 0 : 8);
    }

    public final class TransportModeViewHolder extends RecyclerView.ViewHolder {
        public final BottomSheetBinding binding;

        public TransportModeViewHolder(BottomSheetBinding binding) {
            super(binding.getRoot());
            // Keeps the binding so each bind reaches the row's views without lookups.
            this.binding = binding;
        }
    }
}
