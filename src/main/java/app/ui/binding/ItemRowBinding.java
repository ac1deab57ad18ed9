/*
 * Holds the views of several related layouts in one type, told apart by variant. One constructor
 * fixes variant 1, with guidelines and text views. The other takes any variant and, for variant 2
 * only, also copies the three extras into the summary-layout fields. Most slots are typed Object
 * or View so that each layout can fill them with different widget types.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import app.viewbinding.DetailBinding;

public final class ItemRowBinding {
    // Tells which layout this binding was built for.
    public final int variant;

    public final View view;

    public final Object extraTwo;

    public final Object extraThree;

    public final Object extraOne;

    public final ConstraintLayout root;

    public final DetailBinding appBar;

    /**
     * The verify-samples screen (variant 2) reads its three sample sections under these names:
     * extraOne, extraTwo and extraThree. Null in the other variants.
     */
    public Object containerSummaryLayout;

    public Object othersSummaryLayout;

    public Object tubeSummaryLayout;

    /**
     * Used only for variant 1, so the three summary-layout fields stay null.
     */
    public ItemRowBinding(final ConstraintLayout root, final AppCompatTextView view, final DetailBinding appBar, final Guideline extraOne, final Guideline extraTwo, final AppCompatTextView extraThree) {
        this.variant = 1;

        this.root = root;

        this.view = view;

        this.appBar = appBar;

        this.extraOne = extraOne;

        this.extraTwo = extraTwo;

        this.extraThree = extraThree;
    }

    /**
     * All three branches return root, so variant does not change the result.
     */
    public final ConstraintLayout getRoot() {
        switch (variant) {
            case 0:
                return root;
            case 1:
                return root;
            default:
                return root;
        }
    }

    /**
     * Stores the given variant without checking it, and only the value 2 changes what gets set.
     * For example, variant 0 leaves the summary fields null, while variant 2 makes
     * containerSummaryLayout the same object as extraOne.
     */
    public ItemRowBinding(final ConstraintLayout root, final DetailBinding appBar, final View view, final Object extraOne, final Object extraTwo, final Object extraThree, final int variant) {
        this.variant = variant;

        this.root = root;

        this.appBar = appBar;

        this.view = view;

        this.extraOne = extraOne;

        this.extraTwo = extraTwo;

        this.extraThree = extraThree;

        if (variant == 2) {
            this.containerSummaryLayout = extraOne;
            this.othersSummaryLayout = extraTwo;
            this.tubeSummaryLayout = extraThree;
        }
    }
}
