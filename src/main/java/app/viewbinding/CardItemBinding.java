/*
 * Holds the views of a card item, all fixed once at construction: a header bound as DetailBinding,
 * two text field bindings, an icon, an action button and four texts.
 */
package app.viewbinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import textfield.TextFieldBinding;

public final class CardItemBinding {
    @NonNull
    public final MaterialButton actionButton;
    @NonNull
    public final AppCompatTextView detailText;
    /**
     * startField and endField share the TextFieldBinding type, so swapping the two arguments
     * compiles without complaint.
     */
    @NonNull
    public final TextFieldBinding endField;
    @NonNull
    public final DetailBinding header;
    @NonNull
    public final AppCompatImageView icon;
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final TextFieldBinding startField;
    @NonNull
    public final AppCompatTextView statusText;
    @NonNull
    public final AppCompatTextView timeText;
    @NonNull
    public final AppCompatTextView titleText;
    /**
     * Stores each argument in the field of matching meaning. The argument order differs from the
     * field order, so callers must follow the parameter list; for example, header comes second,
     * right after the root.
     */
    public CardItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull DetailBinding header, @NonNull AppCompatTextView detailText,
            @NonNull TextFieldBinding startField, @NonNull TextFieldBinding endField,
            @NonNull AppCompatImageView icon, @NonNull MaterialButton actionButton,
            @NonNull AppCompatTextView statusText, @NonNull AppCompatTextView timeText,
            @NonNull AppCompatTextView titleText) {
        this.actionButton = actionButton;
        this.detailText = detailText;
        this.endField = endField;
        this.header = header;
        this.icon = icon;
        this.root = rootView;
        this.startField = startField;
        this.statusText = statusText;
        this.timeText = timeText;
        this.titleText = titleText;
    }
}
