/*
 * Shows a just-captured photo so the user can confirm it. It inflates the confirmation layout and
 * checks that each required view exists before it builds the binding and makes it the content. The
 * app bar gets a new title and a close icon, and its help and notification buttons are hidden. The
 * image arrives as a File extra and Coil loads it into the preview in the background, and the Done
 * button is enabled only when that file is present. Clicks on close, Done and Retake go to
 * listener objects that receive this activity and a numeric code.
 */
package com.peldevex.common.modules.customCamera;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.button.MaterialButton;
import com.peldevex.common.ui.BaseActivity;

import coil.ImageLoader;
import androidx.core.content.ContextCompat;
import app.ui.binding.FooterBinding;
import app.viewbinding.DetailBinding;
import app.ui.listeners.DashboardClickListener;
import app.ui.listeners.DispatchClickListener;
import app.ui.listeners.ViewClickListener;
import coil.request.ImageRequest;
import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.io.Serializable;
import androidx.viewbinding.ViewBindings;
import coil.Coil;

public final class ImageConfirmationActivity extends BaseActivity {
    public FooterBinding binding;
    /**
     * Null when the launching intent has no extras or no CAPTURED_IMAGE_FILE entry; it is set
     * once, in onCreate.
     */
    public File capturedImageFile;

    public static final int DEFAULT_VALUE = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        View root = getLayoutInflater().inflate(com.peldevex.cc.R.layout.activity_image_confirmation, null, false);
        // Tracks the view being looked up so a missing one can be reported
        int missingId = com.peldevex.cc.R.id.app_bar;
        // Before each lookup, missingId is moved to that view's id, so the exception at the end
        // names the first view the layout lacks. If app_bar itself is absent, the message names
        // app_bar.
        View appBarView = ViewBindings.findChildViewById(root, com.peldevex.cc.R.id.app_bar);
        if (appBarView != null) {
            DetailBinding appBarBinding = DetailBinding.bind(appBarView);
            missingId = com.peldevex.cc.R.id.btn_done;
            MaterialButton btnDone = (MaterialButton) ViewBindings.findChildViewById(root, com.peldevex.cc.R.id.btn_done);
            if (btnDone != null) {
                missingId = com.peldevex.cc.R.id.btn_retake;
                MaterialButton btnRetake = (MaterialButton) ViewBindings.findChildViewById(root, com.peldevex.cc.R.id.btn_retake);
                if (btnRetake != null) {
                    missingId = com.peldevex.cc.R.id.guideline_bottom;
                    // The bottom guideline is only checked for presence; it is not kept in the
                    // binding.
                    if ((Guideline) ViewBindings.findChildViewById(root, com.peldevex.cc.R.id.guideline_bottom) != null) {
                        missingId = com.peldevex.cc.R.id.img_preview;
                        AppCompatImageView imgPreviewView = (AppCompatImageView) ViewBindings.findChildViewById(root, com.peldevex.cc.R.id.img_preview);
                        if (imgPreviewView != null) {
                            // The cast needs the layout root to be a ConstraintLayout. One
                            // expression stores the binding in the field and makes its root the
                            // content view.
                            setContentView((this.binding = new FooterBinding((ConstraintLayout) root, appBarBinding, btnDone, btnRetake, imgPreviewView)).getRoot());

                            FooterBinding footerBinding = this.binding;
                            if (footerBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }

                            // --- Setup AppBar ---
                            final String title = getIntent().getExtras() != null
                                    ? getIntent().getExtras().getString("CONFIRM_IMAGE_TITLE")
                                    : null;
                            Intrinsics.areEqual(title, "Take Master Box Picture");

                            ((DetailBinding) footerBinding.appBar).textThree.setText("Confirm Image");

                            // Set close button icon and click listener
                            AppCompatImageView btnClose = (AppCompatImageView) ((DetailBinding) footerBinding.appBar).secondView;
                            // The close icon is set as a drawable right away, so it shows before
                            // onCreate returns.
                            btnClose.setImageDrawable(ContextCompat.getDrawable(this, com.peldevex.cc.R.drawable.icn_close_black));
                            // Handling of the close tap is left to the listener, which gets this
                            // activity and code 10.
                            btnClose.setOnClickListener(new DashboardClickListener(this, 10));

                            // Hide the help and notification buttons
                            AppCompatImageButton btnHelp = (AppCompatImageButton) ((DetailBinding) footerBinding.appBar).thirdView;
                            Intrinsics.checkNotNullExpressionValue(btnHelp, "appBar.btnHelp");
                            // 4 is View.INVISIBLE, so the help and notification buttons stop
                            // showing but the app bar layout keeps their space.
                            btnHelp.setVisibility(4);
                            AppCompatImageButton btnNotification = (AppCompatImageButton) ((DetailBinding) footerBinding.appBar).fourthView;
                            Intrinsics.checkNotNullExpressionValue(btnNotification, "appBar.btnNotification");
                            btnNotification.setVisibility(4);

                            // --- Get image file and display it ---
                            Serializable extras = getIntent().getExtras() == null ? null : getIntent().getExtras().getSerializable("CAPTURED_IMAGE_FILE");
                            this.capturedImageFile = (File) extras;

                            // Without a file, nothing is loaded and Done is not enabled here, so
                            // it keeps whatever state the layout gives it.
                            if (this.capturedImageFile != null) {

                                AppCompatImageView imgPreview = (AppCompatImageView) footerBinding.icon;
                                Intrinsics.checkNotNullExpressionValue(imgPreview, "imgPreview");
                                // Coil's enqueue returns at once; the file is decoded off the main
                                // thread and set on the preview view when ready, so a large photo
                                // does not hold up onCreate.
                                ImageLoader imageLoader = Coil.imageLoader(imgPreview.getContext());

                                ImageRequest.Builder requestBuilder = new ImageRequest.Builder(imgPreview.getContext());
                                requestBuilder.data(capturedImageFile);
                                requestBuilder.target(imgPreview);
                                imageLoader.enqueue(requestBuilder.build());

                                // Enable the 'Done' button
                                ((MaterialButton) footerBinding.firstView).setEnabled(true);
                            }

                            // --- Setup Button Listeners ---

                            // "Done" button
                            ((MaterialButton) footerBinding.firstView).setOnClickListener(new ViewClickListener(this, 7));

                            // "Retake" button
                            ((MaterialButton) footerBinding.secondView).setOnClickListener(new DispatchClickListener(this, 10));
                            // Returning here skips the exception below, which is reached only when
                            // one of the required views was not found.
                            return;
                        }
                    }
                }
            }
        }
        // getResourceName gives the full package:type/entry form, so a missing retake button
        // yields a message ending in id/btn_retake.
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
