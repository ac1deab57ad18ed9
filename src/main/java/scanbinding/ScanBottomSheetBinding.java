package scanbinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.peldevex.cc.R;

/**
 * The bottom sheet of R.layout.activity_scan_barcode: its title and the content column that the bag
 * count row is added to.
 */
public final class ScanBottomSheetBinding {
    public final ConstraintLayout root;

    public final LinearLayout content;

    public final AppCompatTextView tvTitle;

    public ScanBottomSheetBinding(ConstraintLayout root, LinearLayout content, AppCompatTextView tvTitle) {
        this.root = root;
        this.content = content;
        this.tvTitle = tvTitle;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    public static ScanBottomSheetBinding bind(View root) {
        int id = R.id.content;
        LinearLayout content = ViewBindings.findChildViewById(root, id);
        if (content != null) {
            id = R.id.tv_title;
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(root, id);
            if (tvTitle != null) {
                return new ScanBottomSheetBinding((ConstraintLayout) root, content, tvTitle);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}
