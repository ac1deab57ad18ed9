package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldevex.cc.R;

/** View binding of R.layout.progress_row, the loading row at the end of a paged list. */
public final class ProgressRowBinding implements ViewBinding {
    private final FrameLayout rootView;

    public final ProgressBar progressBar;

    private ProgressRowBinding(FrameLayout rootView, ProgressBar progressBar) {
        this.rootView = rootView;
        this.progressBar = progressBar;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    /** Inflated with parent's layout params but not attached: a list adapter attaches the row itself. */
    public static ProgressRowBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return bind(inflater.inflate(R.layout.progress_row, parent, false));
    }

    public static ProgressRowBinding bind(View rootView) {
        int id = R.id.progressBar;
        ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
        if (progressBar == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        return new ProgressRowBinding((FrameLayout) rootView, progressBar);
    }
}
