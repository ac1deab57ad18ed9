package com.peldevex.cc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldevex.cc.R;

/** View binding of R.layout.activity_splash. */
public final class ActivitySplashBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final AppCompatImageView lplLogoImg;

    private ActivitySplashBinding(ConstraintLayout rootView, AppCompatImageView lplLogoImg) {
        this.rootView = rootView;
        this.lplLogoImg = lplLogoImg;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ActivitySplashBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivitySplashBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_splash, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivitySplashBinding bind(View rootView) {
        int id = R.id.lpl_logo_img;
        AppCompatImageView lplLogoImg = ViewBindings.findChildViewById(rootView, id);
        if (lplLogoImg == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        return new ActivitySplashBinding((ConstraintLayout) rootView, lplLogoImg);
    }
}
