/*
 * Inflates the bag upload layout and keeps its root, a text label and a linear progress bar. It
 * fails fast if either child view is absent. A second constructor fills the same three Object
 * fields with a byte array and two strings instead of views.
 */
package app.encoding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.peldevex.cc.R;

public final class BagUploadBinding {
    public final Object rootView;
    public final Object uploadLabel;
    public final Object uploadProgress;

    public static BagUploadBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.bag_upload_layout, null, false);
        // viewId always holds the ID of the lookup in progress, so the exception names the first
        // missing view. A missing label reports upload_label; a found label with a missing
        // progress bar reports upload_progress.
        int viewId = R.id.upload_label;
        AppCompatTextView label = (AppCompatTextView) ViewBindings.findChildViewById(root, R.id.upload_label);
        if (label != null) {
            viewId = R.id.upload_progress;
            LinearProgressIndicator progress = (LinearProgressIndicator) ViewBindings.findChildViewById(root, R.id.upload_progress);
            if (progress != null) {
                return new BagUploadBinding((ConstraintLayout) root, label, progress);
            }
        }
        String resourceName = root.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public BagUploadBinding(Object rootView, Object label, Object progress) {
        this.rootView = rootView;
        this.uploadLabel = label;
        this.uploadProgress = progress;
    }

    /**
     * The argument order differs from the field order: progressValue goes to uploadProgress and
     * labelValue to uploadLabel.
     */
    public BagUploadBinding(byte[] bytes, String progressValue, String labelValue) {
        this.rootView = bytes;
        this.uploadProgress = progressValue;
        this.uploadLabel = labelValue;
    }
}
