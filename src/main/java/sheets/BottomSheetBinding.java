package sheets;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.peldevex.cc.R;

/**
 * The bottom sheets' binding. inflate builds the lab-assistant name sheet
 * (R.layout.bottom_sheet_lab_assistant_name): a name field and a submit button on a card. Each
 * variant sets only its own views, so the fields are not final and another sheet can be added as
 * one more constructor with its own fields.
 */
public final class BottomSheetBinding {
    public View root;
    public TextInputLayout inputLayout;
    public TextInputEditText inputEditText;
    /** The same view as inputEditText, under the name the master-box sheet reads. */
    public TextInputEditText input;
    public MaterialButton button;

    public BottomSheetBinding(MaterialCardView root, TextInputLayout inputLayout,
            TextInputEditText inputEditText, MaterialButton button) {
        this.root = root;
        this.inputLayout = inputLayout;
        this.inputEditText = inputEditText;
        this.input = inputEditText;
        this.button = button;
    }

    // Transport-mode row (R.layout.item_transport_mode_layout), built by adapters.TransportModeAdapter;
    // kind is the merged-binding tag the adapter passes (2).
    public AppCompatImageView ivSelection;
    public AppCompatTextView tvModeName;
    public AppCompatImageView viewTopIcon;

    public BottomSheetBinding(MaterialCardView root, AppCompatImageView ivSelection,
            AppCompatTextView tvModeName, AppCompatImageView viewTopIcon, int kind) {
        this.root = root;
        this.ivSelection = ivSelection;
        this.tvModeName = tvModeName;
        this.viewTopIcon = viewTopIcon;
    }

    public View getRoot() {
        return root;
    }

    public static BottomSheetBinding inflate(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.bottom_sheet_lab_assistant_name, (ViewGroup) null, false);
        int id = R.id.btn_submit;
        MaterialButton button = ViewBindings.findChildViewById(view, id);
        if (button != null) {
            id = R.id.input_layout;
            TextInputLayout inputLayout = ViewBindings.findChildViewById(view, id);
            if (inputLayout != null) {
                id = R.id.input_edit_text;
                TextInputEditText inputEditText = ViewBindings.findChildViewById(view, id);
                if (inputEditText != null) {
                    return new BottomSheetBinding((MaterialCardView) view, inputLayout, inputEditText, button);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
