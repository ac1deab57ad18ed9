package dialogbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.peldevex.cc.R;

/**
 * The manual-entry dialog of the QR and barcode scan screen (R.layout.input_dialog).
 */
public final class BarcodeDialogBinding {
    public final ConstraintLayout root;

    public final TextInputEditText etInput;

    public final TextInputLayout tilInput;

    public BarcodeDialogBinding(ConstraintLayout root, TextInputEditText etInput, TextInputLayout tilInput) {
        this.root = root;
        this.etInput = etInput;
        this.tilInput = tilInput;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    public static BarcodeDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static BarcodeDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.input_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static BarcodeDialogBinding bind(View root) {
        int id = R.id.et_input;
        TextInputEditText etInput = ViewBindings.findChildViewById(root, id);
        if (etInput != null) {
            id = R.id.til_input;
            TextInputLayout tilInput = ViewBindings.findChildViewById(root, id);
            if (tilInput != null) {
                return new BarcodeDialogBinding((ConstraintLayout) root, etInput, tilInput);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}
