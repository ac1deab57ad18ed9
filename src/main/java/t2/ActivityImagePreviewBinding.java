package t2;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.otaliastudios.zoom.ZoomImageView;

/** Views of R.layout.activity_image_preview, looked up by ImagePreviewActivity. */
public final class ActivityImagePreviewBinding {
    public final ConstraintLayout root;

    public final AppCompatImageView closeButton;

    public final ZoomImageView photoView;

    public ActivityImagePreviewBinding(ConstraintLayout root, AppCompatImageView closeButton, ZoomImageView photoView) {
        this.root = root;
        this.closeButton = closeButton;
        this.photoView = photoView;
    }

    public ConstraintLayout getRoot() {
        return root;
    }
}
