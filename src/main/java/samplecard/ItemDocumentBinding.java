package samplecard;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.peldevex.cc.R;

/**
 * Binding of item_sample_selection: one row of the sample dialog (type icon, text and edit icon).
 */
public final class ItemDocumentBinding {
    public final MaterialCardView root;

    public final AppCompatImageView codeType;

    public final AppCompatTextView viewSampleType;

    public final AppCompatImageView ivSelection;

    public ItemDocumentBinding(final MaterialCardView root, final AppCompatImageView codeType, final AppCompatTextView viewSampleType, final AppCompatImageView ivSelection) {
        this.root = root;
        this.codeType = codeType;
        this.viewSampleType = viewSampleType;
        this.ivSelection = ivSelection;
    }

    public MaterialCardView getRoot() {
        return root;
    }

    public static ItemDocumentBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    public static ItemDocumentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_sample_selection, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemDocumentBinding bind(View rootView) {
        // The first missing view is reported by its resource name.
        int id = R.id.code_type;
        AppCompatImageView codeType = ViewBindings.findChildViewById(rootView, id);
        if (codeType != null) {
            id = R.id.view_sample_type;
            AppCompatTextView viewSampleType = ViewBindings.findChildViewById(rootView, id);
            if (viewSampleType != null) {
                id = R.id.iv_selection;
                AppCompatImageView ivSelection = ViewBindings.findChildViewById(rootView, id);
                if (ivSelection != null) {
                    return new ItemDocumentBinding((MaterialCardView) rootView, codeType, viewSampleType, ivSelection);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
