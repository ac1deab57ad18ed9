package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.peldevex.cc.R;

/**
 * Views of the profile screen (layout activity_cc_profile): back, the user's name and
 * warehouse, and the history, video and logout buttons.
 */
public final class ActivityCcProfileBinding {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final AppCompatImageView btnBack;
    @NonNull
    public final AppCompatTextView tvUserName;
    @NonNull
    public final AppCompatTextView tvWarehouse;
    @NonNull
    public final MaterialButton btnHistory;
    @NonNull
    public final MaterialButton btnVideo;
    @NonNull
    public final MaterialButton btnLogout;

    public ActivityCcProfileBinding(@NonNull ConstraintLayout root, @NonNull AppCompatImageView btnBack,
            @NonNull AppCompatTextView tvUserName, @NonNull AppCompatTextView tvWarehouse,
            @NonNull MaterialButton btnHistory, @NonNull MaterialButton btnVideo,
            @NonNull MaterialButton btnLogout) {
        this.root = root;
        this.btnBack = btnBack;
        this.tvUserName = tvUserName;
        this.tvWarehouse = tvWarehouse;
        this.btnHistory = btnHistory;
        this.btnVideo = btnVideo;
        this.btnLogout = btnLogout;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ActivityCcProfileBinding inflate(@NonNull LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.activity_cc_profile, (ViewGroup) null, false);
        int id = R.id.btn_back;
        AppCompatImageView btnBack = ViewBindings.findChildViewById(root, id);
        if (btnBack != null) {
            id = R.id.tv_user_name;
            AppCompatTextView tvUserName = ViewBindings.findChildViewById(root, id);
            if (tvUserName != null) {
                id = R.id.tv_warehouse;
                AppCompatTextView tvWarehouse = ViewBindings.findChildViewById(root, id);
                if (tvWarehouse != null) {
                    id = R.id.btn_history;
                    MaterialButton btnHistory = ViewBindings.findChildViewById(root, id);
                    if (btnHistory != null) {
                        id = R.id.btn_video;
                        MaterialButton btnVideo = ViewBindings.findChildViewById(root, id);
                        if (btnVideo != null) {
                            id = R.id.btn_logout;
                            MaterialButton btnLogout = ViewBindings.findChildViewById(root, id);
                            if (btnLogout != null) {
                                return new ActivityCcProfileBinding((ConstraintLayout) root, btnBack, tvUserName, tvWarehouse, btnHistory, btnVideo, btnLogout);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}
