/*
 * Shows the preset sample-type choices as cards, each with a radio button. The button is checked
 * and tinted amber when the sample is marked precious, and grey otherwise. The adapter keeps its
 * own list, and submitList replaces that list's contents. Each bind reads the entry at its
 * position, and a tap on the card goes to ItemClickListener along with this adapter and the bound
 * sample.
 */
package app.bags.callbacks;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.bags.binding.ItemOtherSampleBinding;

import com.google.android.material.card.MaterialCardView;
import com.peldevex.cc.R;
import com.peldevex.common.modules.bags.ui.OtherSample;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.history.ItemClickListener;
import androidx.viewbinding.ViewBindings;
import kotlin.text.StringsKt;

public final class OtherSampleAdapter extends RecyclerView.Adapter {
    public Function1<? super Integer, Unit> itemClickListener;
    /**
     * Backs getItemCount and onBindViewHolder; submitList changes this same list object rather
     * than swapping in a new one.
     */
    public ArrayList<OtherSample> samples = new ArrayList<>();

    /**
     * Holds the inflated row binding so a bind reaches the radio button without a view lookup; the
     * card root becomes the item view.
     */
    public final class OtherSampleViewHolder extends RecyclerView.ViewHolder {
        public static final int STABILITY = 0;
        public final ItemOtherSampleBinding binding;

        public OtherSampleViewHolder(ItemOtherSampleBinding binding) {
            super((MaterialCardView) binding.root);
            this.binding = binding;
        }
    }

    /** Replaces the samples in place and redraws every row. */
    public final void submitList(ArrayList<OtherSample> items) {
        this.samples.clear();
        this.samples.addAll(items);
        notifyDataSetChanged();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        return this.samples.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        OtherSampleViewHolder otherSampleViewHolder = (OtherSampleViewHolder) viewHolder;
        // The position comes from the RecyclerView and lies within 0..size-1 only while every
        // change to samples is followed by a notify call.
        Object obj = this.samples.get(i);
        Intrinsics.checkNotNullExpressionValue(obj, "list[position]");
        // Underscores in the title become spaces for display, e.g. CULTURE_BOTTLE shows as CULTURE
        // BOTTLE; the stored title is unchanged.
        OtherSample otherSample = (OtherSample) obj;
        ((RadioButton) otherSampleViewHolder.binding.radioButton).setChecked(otherSample.isPrecious());
        ((RadioButton) otherSampleViewHolder.binding.radioButton).setText(StringsKt.replace(otherSample.getTitle(), "_", " ", false));
        CompoundButton radioButton;
        Resources resources;
        int colorRes;
        // The tint follows the checked state just set from isPrecious, so a recycled row never
        // keeps the colour of the row it showed before.
        if (((RadioButton) otherSampleViewHolder.binding.radioButton).isChecked()) {
            ItemOtherSampleBinding binding = otherSampleViewHolder.binding;
            radioButton = (RadioButton) binding.radioButton;
            resources = ((MaterialCardView) binding.root).getResources();
            colorRes = R.color.amber;
        } else {
            ItemOtherSampleBinding binding2 = otherSampleViewHolder.binding;
            radioButton = (RadioButton) binding2.radioButton;
            resources = ((MaterialCardView) binding2.root).getResources();
            colorRes = R.color.grey;
        }
        radioButton.setButtonTintList(ColorStateList.valueOf(resources.getColor(colorRes)));
        ((MaterialCardView) otherSampleViewHolder.binding.root).setOnClickListener(new ItemClickListener(this, otherSample, 7));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // Inflated with attachToRoot false because the RecyclerView adds the item view itself.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_other_sample, viewGroup, false);
        RadioButton radioButton = (RadioButton) ViewBindings.findChildViewById(inflate, R.id.radio_button);
        // A layout without radio_button fails at once, with the resource name in the message,
        // instead of binding a null view.
        if (radioButton != null) {
            return new OtherSampleViewHolder(new ItemOtherSampleBinding((MaterialCardView) inflate, radioButton));
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(R.id.radio_button)));
    }
}
