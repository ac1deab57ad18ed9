/*
 * Inflates one handover_to_hub item card and binds its six child views for a list row. inflate
 * looks the views up in a fixed order, stops at the first missing one and throws an exception
 * naming its resource. When all six are found, it builds the binding, which also exposes five of
 * them under alias fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.card.MaterialCardView;
import com.peldevex.cc.R;

import androidx.viewbinding.ViewBindings;

public final class HandoverItemBinding {
    public final AppCompatTextView statusText;

    public final AppCompatTextView bagIdText;

    public final AppCompatTextView noOfSamplesText;

    public final MaterialCardView root;

    public final AppCompatTextView samplesText;

    public final AppCompatImageView statusIcon;

    public final AppCompatTextView createdAtText;

    /** The bag list reads five of the views under their layout names; same views as above. */
    public final AppCompatTextView bagId; // bagIdText

    public final AppCompatTextView createdAt; // createdAtText

    public final AppCompatTextView sampleCount; // noOfSamplesText

    public final AppCompatTextView status; // statusText

    public final AppCompatImageView statusImg; // statusIcon

    /**
     * The aliases receive the same objects as bagIdText, createdAtText, noOfSamplesText,
     * statusText and statusIcon. samplesText has no alias.
     */
    public HandoverItemBinding(final MaterialCardView root, final AppCompatTextView bagIdText, final AppCompatTextView createdAtText, final AppCompatTextView noOfSamplesText, final AppCompatTextView statusText, final AppCompatImageView statusIcon, final AppCompatTextView samplesText) {
        this.root = root;

        this.bagIdText = bagIdText;

        this.createdAtText = createdAtText;

        this.noOfSamplesText = noOfSamplesText;

        this.statusText = statusText;

        this.statusIcon = statusIcon;

        this.samplesText = samplesText;

        this.bagId = bagIdText;
        this.createdAt = createdAtText;
        this.sampleCount = noOfSamplesText;
        this.status = statusText;
        this.statusImg = statusIcon;
    }

    /**
     * Returns the inflated card itself, the view that contains all the others.
     */
    public MaterialCardView getRoot() {
        return root;
    }

    /**
     * Inflates against parent with attachToRoot false, so the card gets the parent's layout params
     * but is not added to it. The caller adds it.
     */
    public static HandoverItemBinding inflate(final LayoutInflater inflater, final ViewGroup parent) {
        final View root = inflater.inflate(R.layout.handover_to_hub, parent, false);
        // id tracks the view being searched. For example, if status_img is absent, id was just set
        // to R.id.status_img, and the thrown message names it.
        int id = R.id.bag_id;
        final AppCompatTextView bagIdText = ViewBindings.findChildViewById(root, R.id.bag_id);
        if (bagIdText != null) {
            id = R.id.created_at;
            final AppCompatTextView createdAtText = ViewBindings.findChildViewById(root, R.id.created_at);
            if (createdAtText != null) {
                id = R.id.no_of_samples;
                final AppCompatTextView noOfSamplesText = ViewBindings.findChildViewById(root, R.id.no_of_samples);
                if (noOfSamplesText != null) {
                    id = R.id.status;
                    final AppCompatTextView statusText = ViewBindings.findChildViewById(root, R.id.status);
                    if (statusText != null) {
                        id = R.id.status_img;
                        final AppCompatImageView statusIcon = ViewBindings.findChildViewById(root, R.id.status_img);
                        if (statusIcon != null) {
                            id = R.id.txt_samples;
                            final AppCompatTextView samplesText = ViewBindings.findChildViewById(root, R.id.txt_samples);
                            if (samplesText != null) {
                                // Casts the root to MaterialCardView, so a layout whose top view
                                // is not a card throws ClassCastException instead.
                                return new HandoverItemBinding((MaterialCardView) root, bagIdText, createdAtText, noOfSamplesText, statusText, statusIcon, samplesText);
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a null lookup. The message carries the resource name of the last id
        // tried.
        throw new NullPointerException(("Missing required view with ID: ".concat(root.getResources().getResourceName(id))));
    }
}
