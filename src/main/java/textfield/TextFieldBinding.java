package textfield;

import androidx.annotation.NonNull;

import com.google.android.material.textfield.TextInputLayout;

/**
 * The binding of one text field (a TextInputLayout as its root), as app.viewbinding.CardItemBinding
 * holds two of them (startField, endField). Nothing reads more than the root.
 */
public final class TextFieldBinding {
    @NonNull
    public final TextInputLayout root;

    public TextFieldBinding(@NonNull TextInputLayout rootView) {
        this.root = rootView;
    }

    @NonNull
    public TextInputLayout getRoot() {
        return this.root;
    }
}
