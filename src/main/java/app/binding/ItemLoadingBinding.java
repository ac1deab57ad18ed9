package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.peldevex.cc.R;

/**
 * The "loading more" row at the end of a paged list (layout item_loading).
 */
public final class ItemLoadingBinding {
    @NonNull
    public final View root;
    @NonNull
    public final ProgressBar progressBar;

    public ItemLoadingBinding(@NonNull View root, @NonNull ProgressBar progressBar) {
        this.root = root;
        this.progressBar = progressBar;
    }

    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public static ItemLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_loading, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        ProgressBar progressBar = ViewBindings.findChildViewById(root, R.id.progressBar);
        if (progressBar == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.progressBar)));
        }
        return new ItemLoadingBinding(root, progressBar);
    }
}
