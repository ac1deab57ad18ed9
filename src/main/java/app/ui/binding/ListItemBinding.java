/*
 * Holds the views of a two-list screen: an app bar, two lists and a label for each, under a
 * ConstraintLayout root. variant records which layout the binding was built for.
 */
package app.ui.binding;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.viewbinding.DetailBinding;

public final class ListItemBinding {
    // Tells which layout this binding was built for.
    public final int variant;

    public final AppCompatTextView firstLabel;

    public final RecyclerView firstList;

    public final AppCompatTextView secondLabel;

    public final RecyclerView secondList;

    public final DetailBinding appBar;

    public final ConstraintLayout root;

    /**
     * Both branches return root, so the value of variant has no effect here.
     */
    public final ConstraintLayout getRoot() {
        switch (variant) {
            case 0:
                return root;
            default:
                return root;
        }
    }

    /**
     * Stores variant as given, with no range check. Every view argument goes to the field of the
     * same name.
     */
    public ListItemBinding(final ConstraintLayout root, final DetailBinding appBar, final RecyclerView firstList, final RecyclerView secondList, final AppCompatTextView firstLabel, final AppCompatTextView secondLabel, final int variant) {
        this.variant = variant;

        this.root = root;

        this.appBar = appBar;

        this.firstList = firstList;

        this.secondList = secondList;

        this.firstLabel = firstLabel;

        this.secondLabel = secondLabel;
    }
}
