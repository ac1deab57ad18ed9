package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;
import app.viewbinding.DetailBinding;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.peldevex.cc.R;
import databinding.LayoutTransportModeDetailsBinding;
import databinding.LayoutTransportOtherDetailsBinding;
import app.ui.binding.FormBinding;

/**
 * Binding for activity_intercity_transport_mode_details (IntercityTransportModeActivity): mode picker, the two mode forms, box and way-bill image lists, submit.
 * It is the screen's FormBinding too, under the names that the activity reads.
 */
public final class ActivityIntercityTransportModeDetailsBinding extends FormBinding {
    public final NestedScrollView root;
    public final TextInputEditText tvSelectMode;
    public final AppCompatImageView btnBagDetailsCaptureOthers;
    public final RecyclerView rvBoxDetails;
    public final AppCompatImageView btnTransportDetailsCaptureOthers;
    public final RecyclerView rvTransportModeDetails;
    public final MaterialButton btnSubmit;
    public final DetailBinding appBar;
    public final LayoutTransportModeDetailsBinding lytMode;
    public final LayoutTransportOtherDetailsBinding lytOther;

    public ActivityIntercityTransportModeDetailsBinding(final NestedScrollView root, final TextInputEditText tvSelectMode, final AppCompatImageView btnBagDetailsCaptureOthers, final RecyclerView rvBoxDetails, final AppCompatImageView btnTransportDetailsCaptureOthers, final RecyclerView rvTransportModeDetails, final MaterialButton btnSubmit, final DetailBinding appBar, final LayoutTransportModeDetailsBinding lytMode, final LayoutTransportOtherDetailsBinding lytOther, final AppCompatTextView hintText) {
        super(root, appBar, btnBagDetailsCaptureOthers, btnSubmit, btnTransportDetailsCaptureOthers, lytMode, lytOther, rvBoxDetails, rvTransportModeDetails, tvSelectMode, hintText);
        this.root = root;
        this.tvSelectMode = tvSelectMode;
        this.btnBagDetailsCaptureOthers = btnBagDetailsCaptureOthers;
        this.rvBoxDetails = rvBoxDetails;
        this.btnTransportDetailsCaptureOthers = btnTransportDetailsCaptureOthers;
        this.rvTransportModeDetails = rvTransportModeDetails;
        this.btnSubmit = btnSubmit;
        this.appBar = appBar;
        this.lytMode = lytMode;
        this.lytOther = lytOther;
    }

    public static ActivityIntercityTransportModeDetailsBinding inflate(final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityIntercityTransportModeDetailsBinding inflate(final LayoutInflater inflater, final ViewGroup parent, final boolean attachToParent) {
        final View root = inflater.inflate(R.layout.activity_intercity_transport_mode_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Throws when a bound view is missing, naming the first one not found. */
    public static ActivityIntercityTransportModeDetailsBinding bind(final View root) {
        final TextInputEditText tvSelectMode = ViewBindings.findChildViewById(root, R.id.tv_select_mode);
        if (tvSelectMode == null) {
            throw missing(root, R.id.tv_select_mode);
        }
        final AppCompatImageView btnBagDetailsCaptureOthers = ViewBindings.findChildViewById(root, R.id.btn_bag_details_capture_others);
        if (btnBagDetailsCaptureOthers == null) {
            throw missing(root, R.id.btn_bag_details_capture_others);
        }
        final RecyclerView rvBoxDetails = ViewBindings.findChildViewById(root, R.id.rv_box_details);
        if (rvBoxDetails == null) {
            throw missing(root, R.id.rv_box_details);
        }
        final AppCompatImageView btnTransportDetailsCaptureOthers = ViewBindings.findChildViewById(root, R.id.btn_transport_details_capture_others);
        if (btnTransportDetailsCaptureOthers == null) {
            throw missing(root, R.id.btn_transport_details_capture_others);
        }
        final RecyclerView rvTransportModeDetails = ViewBindings.findChildViewById(root, R.id.rv_transport_mode_details);
        if (rvTransportModeDetails == null) {
            throw missing(root, R.id.rv_transport_mode_details);
        }
        final MaterialButton btnSubmit = ViewBindings.findChildViewById(root, R.id.btn_submit);
        if (btnSubmit == null) {
            throw missing(root, R.id.btn_submit);
        }
        final View appBarView = ViewBindings.findChildViewById(root, R.id.app_bar);
        if (appBarView == null) {
            throw missing(root, R.id.app_bar);
        }
        final DetailBinding appBar = DetailBinding.bind(appBarView);
        final View lytModeView = ViewBindings.findChildViewById(root, R.id.lyt_mode);
        if (lytModeView == null) {
            throw missing(root, R.id.lyt_mode);
        }
        final LayoutTransportModeDetailsBinding lytMode = LayoutTransportModeDetailsBinding.bind(lytModeView);
        final View lytOtherView = ViewBindings.findChildViewById(root, R.id.lyt_other);
        if (lytOtherView == null) {
            throw missing(root, R.id.lyt_other);
        }
        final LayoutTransportOtherDetailsBinding lytOther = LayoutTransportOtherDetailsBinding.bind(lytOtherView);
        final AppCompatTextView hintText = ViewBindings.findChildViewById(root, R.id.tv_waybill_images_hint);
        if (hintText == null) {
            throw missing(root, R.id.tv_waybill_images_hint);
        }
        return new ActivityIntercityTransportModeDetailsBinding((NestedScrollView) root, tvSelectMode, btnBagDetailsCaptureOthers, rvBoxDetails, btnTransportDetailsCaptureOthers, rvTransportModeDetails, btnSubmit, appBar, lytMode, lytOther, hintText);
    }

    private static NullPointerException missing(final View root, final int id) {
        return new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
    }
}
