/*
 * Holds the views of a details screen: a ConstraintLayout root, an app bar binding, a primary and
 * a secondary button, an item list, a scroll view and four text labels.
 */
package app.ui.binding;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import app.viewbinding.DetailBinding;

public final class DetailsBinding {
    public final MaterialButton secondaryButton;

    public final ConstraintLayout root;

    public final AppCompatTextView labelThree;

    public final AppCompatTextView labelTwo;

    public final AppCompatTextView labelOne;

    public final RecyclerView itemList;

    public final DetailBinding appBar;

    public final MaterialButton primaryButton;

    public final NestedScrollView scrollView;

    public final AppCompatTextView labelFour;

    /**
     * Stores each argument in the field of the same name, with no lookup and no null checks. A
     * missing view therefore shows up only when a caller reads that field, not at construction.
     */
    public DetailsBinding(final ConstraintLayout root, final DetailBinding appBar, final MaterialButton primaryButton, final MaterialButton secondaryButton, final RecyclerView itemList, final NestedScrollView scrollView, final AppCompatTextView labelOne, final AppCompatTextView labelTwo, final AppCompatTextView labelThree, final AppCompatTextView labelFour) {
        this.root = root;

        this.appBar = appBar;

        this.primaryButton = primaryButton;

        this.secondaryButton = secondaryButton;

        this.itemList = itemList;

        this.scrollView = scrollView;

        this.labelOne = labelOne;

        this.labelTwo = labelTwo;

        this.labelThree = labelThree;

        this.labelFour = labelFour;
    }
}
