package com.peldevex.cc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;
import app.viewbinding.DetailBinding;
import com.peldevex.cc.R;

/**
 * Binding for activity_collected_and_handover (CollectedAndHandoverDetailsActivity): app bar, the result list and its summary.
 */
public final class ActivityCollectedAndHandoverBinding {
    public final LinearLayout root;
    public final RecyclerView rvForFeActivity;
    public final RecyclerView rvBagsDetails;
    public final DetailBinding appBar;

    public ActivityCollectedAndHandoverBinding(final LinearLayout root, final RecyclerView rvForFeActivity, final RecyclerView rvBagsDetails, final DetailBinding appBar) {
        this.root = root;
        this.rvForFeActivity = rvForFeActivity;
        this.rvBagsDetails = rvBagsDetails;
        this.appBar = appBar;
    }

    public static ActivityCollectedAndHandoverBinding inflate(final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityCollectedAndHandoverBinding inflate(final LayoutInflater inflater, final ViewGroup parent, final boolean attachToParent) {
        final View root = inflater.inflate(R.layout.activity_collected_and_handover, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Throws when a bound view is missing, naming the first one not found. */
    public static ActivityCollectedAndHandoverBinding bind(final View root) {
        final RecyclerView rvForFeActivity = ViewBindings.findChildViewById(root, R.id.rv_for_fe_activity);
        if (rvForFeActivity == null) {
            throw missing(root, R.id.rv_for_fe_activity);
        }
        final RecyclerView rvBagsDetails = ViewBindings.findChildViewById(root, R.id.rv_bags_details);
        if (rvBagsDetails == null) {
            throw missing(root, R.id.rv_bags_details);
        }
        final View appBarView = ViewBindings.findChildViewById(root, R.id.app_bar);
        if (appBarView == null) {
            throw missing(root, R.id.app_bar);
        }
        final DetailBinding appBar = DetailBinding.bind(appBarView);
        return new ActivityCollectedAndHandoverBinding((LinearLayout) root, rvForFeActivity, rvBagsDetails, appBar);
    }

    private static NullPointerException missing(final View root, final int id) {
        return new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
    }
}
