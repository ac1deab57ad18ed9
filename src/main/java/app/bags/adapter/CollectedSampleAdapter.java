/*
 * Shows the collected samples of a bag as coloured cards in a RecyclerView. setSamples copies a
 * new list into the adapter's own list and rebinds every row. onCreateViewHolder inflates a card,
 * checks that each required view is present and wraps them in a binding. onBindViewHolder then
 * fills each row from its sample in a fixed order: serial number, title, tint, registration badge,
 * delete button, card colour, and last the failed-upload and container overrides. The delete
 * button hands its sample and row position to SampleDeleteClickListener.
 */
package app.bags.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import samplecolor.SampleColorResolver;
import app.ui.binding.ItemCollectedSampleBinding;

import com.google.android.material.card.MaterialCardView;
import com.peldevex.cc.R;
import com.peldevex.common.models.SampleColor;
import com.peldevex.common.models.SampleType;
import com.peldevex.common.models.SyncState;
import com.peldevex.common.modules.bags.models.CollectedSample;

import kotlin.Unit;



import kotlin.NoWhenBranchMatchedException;


import kotlin.text.StringsKt;


import java.util.ArrayList;
import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import androidx.core.content.ContextCompat;

public final class CollectedSampleAdapter extends RecyclerView.Adapter<CollectedSampleAdapter.CollectedSampleViewHolder> {

    public final boolean showDeleteButton;
    public final boolean showSampleType;

    // Bit 1 of defaultsMask forces the delete button off; bit 2 turns the sample type label on.
    public CollectedSampleAdapter(boolean showDeleteButton, int defaultsMask) {
        // Only bit 2 shows the type label here, so mask 0 with showDeleteButton true shows the
        // delete button but hides the label, while the no-argument constructor shows both.
        this.showDeleteButton = (defaultsMask & 1) != 0 ? false : showDeleteButton;
        this.showSampleType = (defaultsMask & 2) != 0;
        samples = new ArrayList<>();
    }

    public CollectedSampleAdapter() {
        this.showDeleteButton = true;
        this.showSampleType = true;
        samples = new ArrayList<>();
    }

    /**
     * Stays null until a caller assigns it; the adapter itself only passes itself, the sample and
     * the position to SampleDeleteClickListener.
     */
    public Function2<? super CollectedSample, ? super Integer, Unit> onDeleteListener;
    public ArrayList<CollectedSample> samples;

    /**
     * Replacing the whole list calls for a full data set notification, which lint flags; every
     * visible row is rebound.
     */
    @SuppressLint("NotifyDataSetChanged")
    public final void setSamples(final ArrayList<CollectedSample> list) {
        Intrinsics.checkNotNullParameter(list, "list");
        // Clearing and then adding copies the elements, so the adapter keeps its own list and
        // later changes to the caller's list are not seen.
        samples.clear();
        samples.addAll(list);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public CollectedSampleViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the item view itself.
        View view = LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.item_collected_sample, parent, false);
        // Binds the item views, reporting the first one missing from the layout
        int missingId = R.id.btn_delete;
        AppCompatImageView btnDelete = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.btn_delete);
        if (btnDelete != null) {
            missingId = R.id.delete_barrier;
            // The two barriers are only checked for presence; they are not kept in the binding.
            if (ViewBindings.findChildViewById(view, R.id.delete_barrier) != null) {
                missingId = R.id.tittle_barrier;
                if (ViewBindings.findChildViewById(view, R.id.tittle_barrier) != null) {
                    missingId = R.id.tv_lab_number;
                    AppCompatTextView tvLabNumber = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tv_lab_number);
                    if (tvLabNumber != null) {
                        missingId = R.id.tv_sample_title;
                        AppCompatTextView tvSampleTitle = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tv_sample_title);
                        if (tvSampleTitle != null) {
                            missingId = R.id.tv_sample_type;
                            AppCompatTextView tvSampleType = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tv_sample_type);
                            if (tvSampleType != null) {
                                missingId = R.id.tv_serial_no;
                                AppCompatTextView tvSerialNo = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tv_serial_no);
                                if (tvSerialNo != null) {
                                    // The layout root must be a MaterialCardView, or this cast
                                    // throws ClassCastException.
                                    ItemCollectedSampleBinding binding = new ItemCollectedSampleBinding(
                                            (MaterialCardView) view, btnDelete, tvLabNumber, tvSampleTitle, tvSampleType, tvSerialNo);
                                    return new CollectedSampleViewHolder(binding);
                                }
                            }
                        }
                    }
                }
            }
        }
        // missingId still holds the last ID tried, so if tv_sample_title is absent the message
        // names tv_sample_title.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public void onBindViewHolder(@NonNull CollectedSampleViewHolder holder, int position) {
        ItemCollectedSampleBinding binding = holder.binding;
        CollectedSample sample = samples.get(position);
        // Serial numbers are 1-based: position 0 shows "1".
        String serial_no = String.valueOf(position + 1);
        binding.tvSerialNo.setText(serial_no);
        // Resets the title colour on every bind, since the failed-upload branch turns it red and a
        // recycled card would keep that red.
        binding.tvSampleTitle.setTextColor(binding.tvSampleTitle.getContext().getColor(R.color.black));
        // Case-sensitive replacement of every underscore, so "BLOOD_SAMPLE" becomes "BLOOD
        // SAMPLE".
        binding.tvSampleTitle.setText(StringsKt.replace(sample.getSampleTitle(), "_", " ", false));

        // The type is a String compared with the enum names. OTHERS and CONTAINER are always
        // tinted WHITE; other samples use their own colour, or BLACK when it is null.
        binding.tvSerialNo.setBackgroundTintList(
                ColorStateList.valueOf(
                        SampleColorResolver.getColor(
                                Intrinsics.areEqual(sample.getType(), SampleType.OTHERS.name()) || Intrinsics.areEqual(sample.getType(), SampleType.CONTAINER.name())
                                        ? SampleColor.WHITE
                                        : sample.getSampleColor() != null ?
                                        sample.getSampleColor()  : SampleColor.BLACK,
                                binding.getRoot().getContext()
                        )
                )
        );

        // Clears the badge first because a null registration state sets nothing below, and a
        // recycled view would keep the old symbol.
        binding.tvSampleType.setText("");
        binding.tvSampleType.setBackgroundColor(0);

        // Three states: null shows no badge, true the registered symbol and background, false the
        // unregistered ones.
        Boolean registered = sample.isRegistered();
        if (registered != null) {
            if (registered) {
                binding.tvSampleType.setText(binding.getRoot().getContext().getString(R.string.symbol_registered));
                binding.tvSampleType.setBackground(ContextCompat.getDrawable(binding.getRoot().getContext(), R.drawable.bg_registered));
            } else {
                binding.tvSampleType.setText(binding.getRoot().getContext().getString(R.string.symbol_unregistered));
                binding.tvSampleType.setBackground(ContextCompat.getDrawable(binding.getRoot().getContext(), R.drawable.bg_unregistered));
            }
        }
        binding.btnDelete.setVisibility(showDeleteButton ? View.VISIBLE : View.GONE);
        // The listener gets the sample and the position as they were at bind time.
        binding.btnDelete.setOnClickListener(new SampleDeleteClickListener(this, sample, position));
        binding.tvSampleType.setVisibility(showSampleType ? View.VISIBLE : View.GONE);
        binding.tvLabNumber.setText(sample.getBarcode());
        int cardColor;
        // Precious samples get the gold card whatever their colour.
        if (sample.isPrecious()) {
            cardColor = binding.getRoot().getContext().getColor(R.color.gold_top_light);
        } else {
            Context context = binding.getRoot().getContext();
            // A null colour falls back to WHITE here but to BLACK for the serial tint. For
            // example, a plain sample with no colour gets a black tint on a white_top_light card.
            SampleColor cardSampleColor = sample.getSampleColor() != null ? sample.getSampleColor() : SampleColor.WHITE;
            int colorRes;
            // Any SampleColor value not listed here reaches the default branch and throws.
            switch (cardSampleColor) {
                case BLACK:
                    colorRes = R.color.grey;
                    break;
                case BLUE:
                    colorRes = R.color.light_blue_top_light;
                    break;
                case PURPLE:
                    colorRes = R.color.purple_top_light;
                    break;
                case RED:
                    colorRes = R.color.red_top_light;
                    break;
                case GREEN:
                    colorRes = R.color.green_top_light;
                    break;
                case YELLOW:
                    colorRes = R.color.yellow_top_light;
                    break;
                case WHITE:
                    colorRes = R.color.white_top_light;
                    break;
                case GREY:
                    colorRes = R.color.grey_top_light;
                    break;
                case INVALID:
                    colorRes = R.color.black;
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            // No theme is passed, so the colour resource is resolved without theme attributes.
            cardColor = context.getResources().getColor(colorRes, null);
        }
        binding.getRoot().setCardBackgroundColor(cardColor);
        // Must run after the card colour is set at 188, so the light red replaces any gold or
        // sample colour, and the title becomes "Failed" in red.
        if (sample.getImage().isImageUploaded() == SyncState.SYNC_FAILED)
        {
            binding.getRoot().setCardBackgroundColor
                    (
                        binding.getRoot().getContext().getColor(R.color.light_red)
                    );
            binding.tvSampleTitle.setText("Failed");
            binding.tvSampleTitle.setTextColor(binding.getRoot().getContext().getColor(R.color.red));
        }

        // Runs last, so a container whose upload failed keeps the light red card and red text but
        // shows "Container" as its title.
        if (Intrinsics.areEqual(sample.getType(), SampleType.CONTAINER.name())) binding.tvSampleTitle.setText("Container");

    }

    @Override
    public int getItemCount() {
        // The row count follows the adapter's own list, which only setSamples changes here.
        return samples.size();
    }

    /**
     * Keeps the binding so that binding a row needs no view lookups.
     */
    public static final class CollectedSampleViewHolder extends RecyclerView.ViewHolder {

        public static final int VIEW_TYPE = 0;
        public final ItemCollectedSampleBinding binding;

        public CollectedSampleViewHolder(@NonNull ItemCollectedSampleBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

    }


}
