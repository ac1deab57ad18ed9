package app.inputs;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.peldevex.cc.R;

/**
 * The typed-barcode dialog of the sample scan screen (R.layout.barcode_dialog).
 */
public final class BarcodeDialogBinding {
    public final ConstraintLayout root;

    public final TextInputEditText etBarcode;

    public final TextInputLayout tilBarcode;

    public BarcodeDialogBinding(ConstraintLayout root, TextInputEditText etBarcode, TextInputLayout tilBarcode) {
        this.root = root;
        this.etBarcode = etBarcode;
        this.tilBarcode = tilBarcode;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    public static BarcodeDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static BarcodeDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.barcode_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static BarcodeDialogBinding bind(View root) {
        int id = R.id.et_barcode;
        TextInputEditText etBarcode = ViewBindings.findChildViewById(root, id);
        if (etBarcode != null) {
            id = R.id.til_barcode;
            TextInputLayout tilBarcode = ViewBindings.findChildViewById(root, id);
            if (tilBarcode != null) {
                return new BarcodeDialogBinding((ConstraintLayout) root, etBarcode, tilBarcode);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}
