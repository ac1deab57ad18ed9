package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldevex.cc.R;

/** View binding of R.layout.item_sample_color, one colour choice of ColorAdapter. */
public final class ItemDocumentBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final View colorView;

    public final AppCompatImageView ivSelection;

    public final AppCompatTextView tvName;

    private ItemDocumentBinding(ConstraintLayout rootView, View colorView, AppCompatImageView ivSelection, AppCompatTextView tvName) {
        this.rootView = rootView;
        this.colorView = colorView;
        this.ivSelection = ivSelection;
        this.tvName = tvName;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ItemDocumentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_sample_color, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemDocumentBinding bind(View rootView) {
        int id = R.id.color_view;
        View colorView = ViewBindings.findChildViewById(rootView, id);
        if (colorView != null) {
            id = R.id.iv_selection;
            AppCompatImageView ivSelection = ViewBindings.findChildViewById(rootView, id);
            if (ivSelection != null) {
                id = R.id.tv_name;
                AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
                if (tvName != null) {
                    return new ItemDocumentBinding((ConstraintLayout) rootView, colorView, ivSelection, tvName);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
