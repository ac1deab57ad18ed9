/*
 * Binds an existing search header view: an action icon, a filter button, a search view, and title
 * and subtitle texts. Four of these are also exposed under fields named after their layout ids.
 * bind casts the root, then looks up seven ids in order, and the first missing one ends with an
 * exception naming it. The two guidelines are checked but not kept.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.peldevex.cc.R;

import androidx.viewbinding.ViewBindings;

public final class SearchHeaderBinding {
    public final AppCompatImageView actionIcon;

    public final SearchView searchView;

    public final AppCompatTextView titleText;

    public final AppCompatTextView subtitleText;

    public final AppCompatImageButton filterButton;

    /**
     * The history screens and their listeners name three views after their layout ids; these are
     * the same views as actionIcon, filterButton and titleText.
     */
    public final AppCompatImageView btnAction;

    public final AppCompatImageButton btnFilter;

    public final AppCompatTextView tvTitleTxt;

    /**
     * The same view as subtitleText, named after its layout id.
     */
    public final AppCompatTextView tvSubtitleTxt;

    /**
     * Each alias receives the same object as its partner: actionIcon, filterButton, titleText and
     * subtitleText.
     */
    public SearchHeaderBinding(final AppCompatImageView actionIcon, final AppCompatImageButton filterButton, final SearchView searchView, final AppCompatTextView subtitleText, final AppCompatTextView titleText) {
        this.actionIcon = actionIcon;

        this.filterButton = filterButton;

        this.searchView = searchView;

        this.subtitleText = subtitleText;

        this.titleText = titleText;

        this.btnAction = actionIcon;

        this.btnFilter = filterButton;

        this.tvTitleTxt = titleText;

        this.tvSubtitleTxt = subtitleText;
    }

    public static SearchHeaderBinding bind(final View root) {
        // The root has to be a ConstraintLayout.
        final ConstraintLayout rootLayout = (ConstraintLayout) root;
        // id follows each lookup. For example, a missing search_view leaves id at
        // R.id.search_view, and the exception names that resource.
        int id = R.id.btn_action;
        final AppCompatImageView actionIcon = ViewBindings.findChildViewById(root, R.id.btn_action);
        if (actionIcon != null) {
            id = R.id.btn_filter;
            final AppCompatImageButton filterButton = ViewBindings.findChildViewById(root, R.id.btn_filter);
            if (filterButton != null) {
                id = R.id.guideline_end;
                // Both guidelines must exist for bind to succeed, but neither is passed to the
                // constructor.
                final Guideline guideline_end = ViewBindings.findChildViewById(root, R.id.guideline_end);
                if (guideline_end != null) {
                    id = R.id.guideline_start;
                    final Guideline guideline_start = ViewBindings.findChildViewById(root, R.id.guideline_start);
                    if (guideline_start != null) {
                        id = R.id.search_view;
                        final SearchView searchView = ViewBindings.findChildViewById(root, R.id.search_view);
                        if (searchView != null) {
                            // Unlike the other ids here, the title and subtitle ids are camel
                            // case, matching the alias field names.
                            id = R.id.tvSubtitleTxt;
                            final AppCompatTextView subtitleText = ViewBindings.findChildViewById(root, R.id.tvSubtitleTxt);
                            if (subtitleText != null) {
                                id = R.id.tvTitleTxt;
                                final AppCompatTextView titleText = ViewBindings.findChildViewById(root, R.id.tvTitleTxt);
                                if (titleText != null) {
                                    // The root is not passed to the constructor, so the binding
                                    // keeps only the five child views.
                                    return new SearchHeaderBinding(actionIcon, filterButton, searchView, subtitleText, titleText);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. The message carries the resource name of the
        // last id tried.
        throw new NullPointerException(("Missing required view with ID: ".concat(root.getResources().getResourceName(id))));
    }
}
