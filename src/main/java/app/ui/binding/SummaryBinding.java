/*
 * Holds the views of a summary screen: a ConstraintLayout root, an app bar binding, two lists and
 * a summary text.
 */
package app.ui.binding;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.viewbinding.DetailBinding;

public final class SummaryBinding {
    public final AppCompatTextView summaryText;

    public final RecyclerView listOne;

    public final ConstraintLayout root;

    public final DetailBinding appBar;

    public final RecyclerView listTwo;

    /**
     * Stores each argument in the field of the same name, with no checks. The class has no inflate
     * or bind, so whoever builds it finds the views first.
     */
    public SummaryBinding(final ConstraintLayout root, final DetailBinding appBar, final RecyclerView listOne, final RecyclerView listTwo, final AppCompatTextView summaryText) {
        this.root = root;

        this.appBar = appBar;

        this.listOne = listOne;

        this.listTwo = listTwo;

        this.summaryText = summaryText;
    }
}
