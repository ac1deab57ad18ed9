package com.peldevex.cc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldevex.cc.R;

import app.viewbinding.DetailBinding;

/** View binding of R.layout.activity_notification. */
public final class ActivityNotificationBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final DetailBinding appBar;

    public final RecyclerView rvBagsDetails;

    public final AppCompatTextView tvNoData;

    private ActivityNotificationBinding(ConstraintLayout rootView, DetailBinding appBar, RecyclerView rvBagsDetails, AppCompatTextView tvNoData) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.rvBagsDetails = rvBagsDetails;
        this.tvNoData = tvNoData;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ActivityNotificationBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityNotificationBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_notification, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityNotificationBinding bind(View rootView) {
        int id = R.id.app_bar;
        View appBar = ViewBindings.findChildViewById(rootView, id);
        if (appBar != null) {
            DetailBinding appBarBinding = DetailBinding.bind(appBar);
            id = R.id.rv_bags_details;
            RecyclerView rvBagsDetails = ViewBindings.findChildViewById(rootView, id);
            if (rvBagsDetails != null) {
                id = R.id.tv_no_data;
                AppCompatTextView tvNoData = ViewBindings.findChildViewById(rootView, id);
                if (tvNoData != null) {
                    return new ActivityNotificationBinding((ConstraintLayout) rootView, appBarBinding, rvBagsDetails, tvNoData);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
