/*
 * Holds the views of a form screen: a scroll view, an app bar, two included transport-detail
 * section bindings, two lists, an input field with a hint text, a button and two image views.
 */
package app.ui.binding;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import app.viewbinding.DetailBinding;
import databinding.LayoutTransportModeDetailsBinding;
import databinding.LayoutTransportOtherDetailsBinding;

public class FormBinding {
    public final AppCompatImageView imageView;

    /**
     * A nested binding for an included layout, not a plain view. Its own views are reached through
     * it, and the same holds for sectionOne.
     */
    public final LayoutTransportOtherDetailsBinding sectionTwo;

    public final NestedScrollView scrollView;

    public final AppCompatTextView hintText;

    public final DetailBinding appBar;

    public final RecyclerView listTwo;

    public final AppCompatImageView icon;

    public final RecyclerView listOne;

    public final MaterialButton button;

    public final LayoutTransportModeDetailsBinding sectionOne;

    public final TextInputEditText inputField;

    /**
     * Assigns every argument to the field of the same name with no checks. The class has no
     * separate root field, and the scroll view takes the first parameter slot that the other
     * bindings here give to their root.
     */
    public FormBinding(final NestedScrollView scrollView, final DetailBinding appBar, final AppCompatImageView imageView, final MaterialButton button, final AppCompatImageView icon, final LayoutTransportModeDetailsBinding sectionOne, final LayoutTransportOtherDetailsBinding sectionTwo, final RecyclerView listOne, final RecyclerView listTwo, final TextInputEditText inputField, final AppCompatTextView hintText) {
        this.scrollView = scrollView;

        this.appBar = appBar;

        this.imageView = imageView;

        this.button = button;

        this.icon = icon;

        this.sectionOne = sectionOne;

        this.sectionTwo = sectionTwo;

        this.listOne = listOne;

        this.listTwo = listTwo;

        this.inputField = inputField;

        this.hintText = hintText;
    }
}
