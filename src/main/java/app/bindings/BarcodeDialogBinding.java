package app.bindings;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Holder of the views that VideoPlayerActivity looks up in R.layout.activity_video_player:
 * firstView is the close button, secondView the video view. variant tells which layout it was
 * built for.
 */
public final class BarcodeDialogBinding {
    public final ConstraintLayout root;

    public final View firstView;

    public final View secondView;

    public final int variant;

    public BarcodeDialogBinding(ConstraintLayout root, View firstView, View secondView, int variant) {
        this.root = root;
        this.firstView = firstView;
        this.secondView = secondView;
        this.variant = variant;
    }

    public ConstraintLayout getRoot() {
        return root;
    }
}
