package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.here.sdk.mapview.MapView;
import com.peldevex.cc.R;

/**
 * Views of the FE tracking screen (layout activity_fe_tracking): the map, the back and re-centre
 * buttons, and the FE's arrival time and distance.
 */
public final class FeTrackingBinding {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final MapView mapView;
    @NonNull
    public final AppCompatImageView btnBack;
    @NonNull
    public final AppCompatImageButton btnRecenter;
    @NonNull
    public final AppCompatTextView arrivalText;
    @NonNull
    public final AppCompatTextView distanceText;

    public FeTrackingBinding(@NonNull ConstraintLayout root, @NonNull MapView mapView,
            @NonNull AppCompatImageView btnBack, @NonNull AppCompatImageButton btnRecenter,
            @NonNull AppCompatTextView arrivalText, @NonNull AppCompatTextView distanceText) {
        this.root = root;
        this.mapView = mapView;
        this.btnBack = btnBack;
        this.btnRecenter = btnRecenter;
        this.arrivalText = arrivalText;
        this.distanceText = distanceText;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static FeTrackingBinding inflate(@NonNull LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.activity_fe_tracking, (ViewGroup) null, false);
        int id = R.id.map_view;
        MapView mapView = ViewBindings.findChildViewById(root, id);
        if (mapView != null) {
            id = R.id.btn_back;
            AppCompatImageView btnBack = ViewBindings.findChildViewById(root, id);
            if (btnBack != null) {
                id = R.id.btn_recenter;
                AppCompatImageButton btnRecenter = ViewBindings.findChildViewById(root, id);
                if (btnRecenter != null) {
                    id = R.id.tv_arrival;
                    AppCompatTextView arrivalText = ViewBindings.findChildViewById(root, id);
                    if (arrivalText != null) {
                        id = R.id.tv_distance;
                        AppCompatTextView distanceText = ViewBindings.findChildViewById(root, id);
                        if (distanceText != null) {
                            return new FeTrackingBinding((ConstraintLayout) root, mapView, btnBack, btnRecenter, arrivalText, distanceText);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}
