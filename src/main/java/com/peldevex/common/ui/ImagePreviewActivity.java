/*
 * Shows one image from the PREVIEW_IMAGE_URL extra in a zoomable view, with a close button and a
 * black status bar. The layout is bound by hand: each required view is looked up, and if either
 * one is absent onCreate throws, naming the first missing view, instead of showing the screen.
 */
package com.peldevex.common.ui;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.peldevex.cc.R;
import com.otaliastudios.zoom.ZoomImageView;

import androidx.viewbinding.ViewBindings;

import coil.Coil;
import coil.ImageLoader;
import coil.request.ImageRequest;

import kotlin.jvm.internal.Intrinsics;

import t2.ActivityImagePreviewBinding;

import app.ui.listeners.DashboardClickListener;

import utils.SampleColorResolver;

public final class ImagePreviewActivity extends BaseActivity {
    public static final int NO_VALUE = 0;
    public ActivityImagePreviewBinding binding;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        View inflated = getLayoutInflater().inflate(R.layout.activity_image_preview, null, false);
        // id always holds the view currently being checked, so the exception below reports the
        // first view not found.
        int id = R.id.btn_close;
        AppCompatImageView btnClose = (AppCompatImageView) ViewBindings.findChildViewById(inflated, R.id.btn_close);
        if (btnClose != null) {
            id = R.id.photo_view;
            ZoomImageView ivPreview = (ZoomImageView) ViewBindings.findChildViewById(inflated, R.id.photo_view);
            if (ivPreview != null) {
                binding = new ActivityImagePreviewBinding((ConstraintLayout) inflated, btnClose, ivPreview);
                setContentView(binding.getRoot());

                // Stays null when the intent has no extras or no such key. In that case no image
                // request is made and the view stays empty.
                String imageUrl = null;
                Bundle extras = getIntent().getExtras();
                if (extras != null) {
                    imageUrl = extras.getString("PREVIEW_IMAGE_URL");
                }
                if (imageUrl != null) {
                    ZoomImageView zoomImageView = (ZoomImageView) binding.photoView;
                    Intrinsics.checkNotNullExpressionValue(zoomImageView, "binding.photoView");
                    ZoomImageView ivPreview2 = zoomImageView;

                    ImageLoader imageLoader = Coil.imageLoader(ivPreview2.getContext());
                    ImageRequest.Builder builder = new ImageRequest.Builder(ivPreview2.getContext())
                            .data(imageUrl)
                            .target(ivPreview2);
                    // Coil fetches the URL asynchronously and sets the image on the zoom view when
                    // the request completes.
                    imageLoader.enqueue(builder.build());
                }
                SampleColorResolver.setStatusBarColor(
                        this,
                        getColor(R.color.black),
                        false
                );
                binding.closeButton.setOnClickListener(new DashboardClickListener(this, 16));
                return;
            }
        }
        // Reached only when a lookup failed; getResourceName turns the tracked id into its
        // resource name for the message.
        String resName = inflated.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resName));
    }
}
