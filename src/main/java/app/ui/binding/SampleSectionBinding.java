/*
 * Binds the views of an already inflated sample section card: an expandable layout, two icons, two
 * lists, a title, a subtitle and a click tile. bind looks up nine ids in a fixed order and stops
 * at the first missing one with an exception naming it. The horizontal guideline must exist, but
 * it is not kept in the binding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.peldevex.cc.R;

import androidx.viewbinding.ViewBindings;

public final class SampleSectionBinding {
    /**
     * A plain View rather than a typed widget, since the binding only needs its presence.
     */
    public final View clickTile;

    public final LinearLayout expandableLayout;

    public final AppCompatImageView sampleIcon;

    public final RecyclerView samplesList;

    public final AppCompatImageView arrowIcon;

    public final MaterialCardView root;

    public final RecyclerView summaryList;

    public final AppCompatTextView subtitleText;

    public final AppCompatTextView titleText;

    /**
     * Stores every argument in the field of the same name, with no checks. The lookups happen in
     * bind.
     */
    public SampleSectionBinding(final MaterialCardView root, final LinearLayout expandableLayout, final AppCompatImageView sampleIcon, final AppCompatImageView arrowIcon, final RecyclerView samplesList, final RecyclerView summaryList, final AppCompatTextView subtitleText, final AppCompatTextView titleText, final View clickTile) {
        this.root = root;

        this.expandableLayout = expandableLayout;

        this.sampleIcon = sampleIcon;

        this.arrowIcon = arrowIcon;

        this.samplesList = samplesList;

        this.summaryList = summaryList;

        this.subtitleText = subtitleText;

        this.titleText = titleText;

        this.clickTile = clickTile;
    }

    /**
     * Unlike the inflate methods in this package, bind takes an existing view and only searches
     * its children, so it creates no views.
     */
    public static SampleSectionBinding bind(final View root) {
        // id tracks the current lookup. For example, if rv_summary is missing, id was just set to
        // R.id.rv_summary, and the message names it.
        int id = R.id.expandable_sample_layout;
        final LinearLayout expandableLayout = ViewBindings.findChildViewById(root, R.id.expandable_sample_layout);
        if (expandableLayout != null) {
            id = R.id.guideline_horizontal;
            // Must be present for bind to succeed, but it is not passed to the constructor.
            final Guideline guideline_horizontal = ViewBindings.findChildViewById(root, R.id.guideline_horizontal);
            if (guideline_horizontal != null) {
                id = R.id.img_sample_icon;
                final AppCompatImageView sampleIcon = ViewBindings.findChildViewById(root, R.id.img_sample_icon);
                if (sampleIcon != null) {
                    id = R.id.iv_arrow;
                    final AppCompatImageView arrowIcon = ViewBindings.findChildViewById(root, R.id.iv_arrow);
                    if (arrowIcon != null) {
                        id = R.id.rv_samples;
                        final RecyclerView samplesList = ViewBindings.findChildViewById(root, R.id.rv_samples);
                        if (samplesList != null) {
                            id = R.id.rv_summary;
                            final RecyclerView summaryList = ViewBindings.findChildViewById(root, R.id.rv_summary);
                            if (summaryList != null) {
                                id = R.id.tv_sample_subtitle;
                                final AppCompatTextView subtitleText = ViewBindings.findChildViewById(root, R.id.tv_sample_subtitle);
                                if (subtitleText != null) {
                                    id = R.id.tv_sample_title;
                                    final AppCompatTextView titleText = ViewBindings.findChildViewById(root, R.id.tv_sample_title);
                                    if (titleText != null) {
                                        id = R.id.view_click_tile;
                                        final View clickTile = ViewBindings.findChildViewById(root, R.id.view_click_tile);
                                        if (clickTile != null) {
                                            // Casts the root to MaterialCardView, so passing a
                                            // view that is not a card throws ClassCastException
                                            // after all the lookups have passed.
                                            return new SampleSectionBinding((MaterialCardView) root, expandableLayout, sampleIcon, arrowIcon, samplesList, summaryList, subtitleText, titleText, clickTile);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a null lookup. getResourceName converts the int id into a readable
        // name for the message.
        throw new NullPointerException(("Missing required view with ID: ".concat(root.getResources().getResourceName(id))));
    }
}
