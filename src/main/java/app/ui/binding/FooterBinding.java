/*
 * Holds the views of one of two footer-style layouts, told apart by variant. Variant 1 holds a
 * guideline, a list and a text view, and variant 0 holds two buttons and an image view. The shared
 * fields are typed View or Object so that both constructors can fill them, and reading one as a
 * concrete widget needs a cast that matches variant.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import app.viewbinding.DetailBinding;

public final class FooterBinding {
    // Tells which layout this binding was built for.
    public final int variant;

    /**
     * Typed Object, although both constructors pass a DetailBinding here.
     */
    public final Object appBar;

    public final View firstView;

    public final View secondView;

    public final ConstraintLayout root;

    public final Object icon;

    /**
     * Sets variant to 1. firstView and secondView hold a Guideline and a RecyclerView, and icon
     * holds a text view, not an image.
     */
    public FooterBinding(final ConstraintLayout root, final DetailBinding appBar, final Guideline firstView, final RecyclerView secondView, final AppCompatTextView icon) {
        this.variant = 1;

        this.root = root;

        this.appBar = appBar;

        this.firstView = firstView;

        this.secondView = secondView;

        this.icon = icon;
    }

    /**
     * Every branch returns root, so the result is the same for every variant.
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
     * Sets variant to 0. Here the two views are buttons and icon is an AppCompatImageView.
     */
    public FooterBinding(final ConstraintLayout root, final DetailBinding appBar, final MaterialButton firstView, final MaterialButton secondView, final AppCompatImageView icon) {
        this.variant = 0;

        this.root = root;

        this.appBar = appBar;

        this.firstView = firstView;

        this.secondView = secondView;

        this.icon = icon;
    }
}
