/*
 * Runs a CameraX viewfinder for photographing bags. onCreate checks every required view and builds
 * the binding. It then sets up the app bar: the subtitle and notification icon are hidden, Coil
 * loads the close and flash-off icons, and an optional title comes from ACTIVITY_TITLE. It also
 * creates an images folder in the cache directory, stores "bag" under "type" in EncryptedPrefs,
 * and requests the process camera provider. When that future completes, bindCamera runs on the
 * main thread and attaches a preview and an ImageCapture use case to the back camera, keeping both
 * in fields. onResume switches the torch off and resets the flash icon.
 */
package com.peldevex.common.modules.handOver.ui;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.os.Bundle;
import android.view.View;

import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.camera.core.Camera;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.Preview;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.peldevex.common.ui.BaseActivity;

import app.history.ActionClickListener;
import app.callbacks.CallbackDispatcher2;
import coil.Coil;
import coil.ImageLoader;
import com.google.common.util.concurrent.ListenableFuture;
import androidx.core.content.ContextCompat;
import app.ui.binding.ItemRowBinding;
import app.viewbinding.DetailBinding;
import app.ui.listeners.DashboardClickListener;
import app.ui.listeners.ViewClickListener;
import app.core.EncryptedPrefs;
import coil.request.ImageRequest;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBindings;

import java.io.File;
import java.util.ArrayList;
import java.util.concurrent.Executor;

public final class CaptureBagsActivity extends BaseActivity {

    public ItemRowBinding binding;
    /**
     * Set to the images folder under the cache directory in onCreate; mkdir's result is ignored,
     * so an existing folder is simply reused.
     */
    public File outputDirectory;
    /**
     * Reset to false on every onResume.
     */
    public boolean isCapturing;
    /**
     * Registered in the constructor, before the activity reaches STARTED, as the Activity Result
     * API requires. Results go to a CallbackDispatcher2 built with this activity and code 20.
     */
    public final ActivityResultLauncher<Intent> activityLauncher;
    /**
     * Stays null until bindCamera reaches its assignment. If bindToLifecycle then throws, this
     * stays set while cameraControl does not.
     */
    public ImageCapture imageCapture;
    /**
     * Null before the first successful bind, which is why onResume checks it before touching the
     * torch.
     */
    public Camera cameraControl;
    /**
     * Assigned in onCreate before the listener is added, so bindCamera always finds it set.
     */
    public ListenableFuture<ProcessCameraProvider> cameraProvider;
    public static final int DEFAULT_VALUE = 0;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        View root = getLayoutInflater().inflate(com.peldevex.cc.R.layout.activity_capture_bags, null, false);
        // Tracks the view being looked up so a missing one can be reported
        int missingId = com.peldevex.cc.R.id.app_bar;
        // As in the other screens, missingId tracks the lookup in progress so the final exception
        // names the first absent view.
        View appBarView = ViewBindings.findChildViewById(root, com.peldevex.cc.R.id.app_bar);
        if (appBarView != null) {
            DetailBinding appBarBinding = DetailBinding.bind(appBarView);
            missingId = com.peldevex.cc.R.id.btn_capture;
            FloatingActionButton btnCapture = (FloatingActionButton) ViewBindings.findChildViewById(root, com.peldevex.cc.R.id.btn_capture);
            if (btnCapture != null) {
                missingId = com.peldevex.cc.R.id.img_capture_outer_ring;
                AppCompatImageView imgCaptureOuterRing = (AppCompatImageView) ViewBindings.findChildViewById(root,
                        com.peldevex.cc.R.id.img_capture_outer_ring);
                if (imgCaptureOuterRing != null) {
                    missingId = com.peldevex.cc.R.id.view_capture_layout;
                    View viewCaptureLayout = ViewBindings.findChildViewById(root, com.peldevex.cc.R.id.view_capture_layout);
                    if (viewCaptureLayout != null) {
                        missingId = com.peldevex.cc.R.id.view_finder;
                        PreviewView viewFinder = (PreviewView) ViewBindings.findChildViewById(root, com.peldevex.cc.R.id.view_finder);
                        if (viewFinder != null) {
                            this.binding = new ItemRowBinding((ConstraintLayout) root, appBarBinding, btnCapture, imgCaptureOuterRing, viewCaptureLayout, viewFinder, 0);

                            setContentView(getBinding().getRoot());

                            // --- AppBar Setup ---
                            DetailBinding appBar = getBinding().appBar;
                            // 8 is View.GONE, so the hidden subtitle and notification icon also
                            // give up their layout space.
                            appBar.textTwo.setVisibility(8);     // Hide subtitle
                            ((AppCompatImageButton) appBar.fourthView).setVisibility(8);  // Hide notification icon

                            ((AppCompatImageView) appBar.secondView).setOnClickListener(new DashboardClickListener(this, 11));

                            // The close and flash icons are loaded through Coil from drawable
                            // resource ids, so they appear asynchronously after onCreate returns.
                            AppCompatImageView btnAction = (AppCompatImageView) appBar.secondView;
                            Integer closeIcon = com.peldevex.cc.R.drawable.icn_close_black;
                            ImageLoader actionImageLoader = Coil.imageLoader(btnAction.getContext());
                            ImageRequest.Builder actionRequest = new ImageRequest.Builder(btnAction.getContext());
                            actionRequest.data(closeIcon);
                            actionRequest.target(btnAction);
                            actionImageLoader.enqueue(actionRequest.build());

                            AppCompatImageButton btnHelp = (AppCompatImageButton) appBar.thirdView;
                            Integer flashIcon = com.peldevex.cc.R.drawable.ic_flash_off;
                            ImageLoader helpImageLoader = Coil.imageLoader(btnHelp.getContext());
                            ImageRequest.Builder helpRequest = new ImageRequest.Builder(btnHelp.getContext());
                            helpRequest.data(flashIcon);
                            helpRequest.target(btnHelp);
                            helpImageLoader.enqueue(helpRequest.build());

                            ((AppCompatImageButton) appBar.thirdView).setOnClickListener(new ActionClickListener(this, appBar, 8));

                            // Without extras or without ACTIVITY_TITLE, the title text from the
                            // layout stays.
                            Bundle extras = getIntent().getExtras();
                            String title = extras == null ? null : extras.getString("ACTIVITY_TITLE");
                            if (title != null) {
                                getBinding().appBar.textThree.setText(title);
                            }

                            // --- Camera Setup ---
                            File f = new File(getCacheDir(), "images");
                            // mkdir creates only this one level, which is enough because
                            // getCacheDir already exists.
                            f.mkdir();
                            this.outputDirectory = f;

                            ((FloatingActionButton) getBinding().view).setOnClickListener(new ViewClickListener(this, 8));

                            // getInstance returns a future. bindCamera is added as its listener on
                            // the main executor, so the camera is bound on the UI thread once the
                            // provider is ready, and get() inside bindCamera then returns without
                            // blocking.
                            ListenableFuture<ProcessCameraProvider> cameraProviderFuture = ProcessCameraProvider.getInstance(this);
                            this.cameraProvider = cameraProviderFuture;

                            Executor executor = ContextCompat.getMainExecutor(this);
                            cameraProviderFuture.addListener(this::bindCamera, executor);

                            // The value is written each time this screen is created.
                            EncryptedPrefs.Companion.getInstance().putString2("type", "bag");
                            return;
                        }
                    }
                }
            }
        }
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The torch is switched off and the icon reset to match, so the flash state always
        // restarts as off. On the first resume, cameraControl is usually still null, so only the
        // icon changes.
        this.isCapturing = false;

        // Set flash icon to 'off'
        AppCompatImageButton appCompatImageButton = (AppCompatImageButton) getBinding().appBar.thirdView;
        appCompatImageButton.setImageDrawable(ContextCompat.getDrawable(this, com.peldevex.cc.R.drawable.ic_flash_off));

        Camera camera = this.cameraControl;
        if (camera != null) {
            camera.getCameraControl().enableTorch(false);
        }
    }

    public CaptureBagsActivity() {
        new ArrayList<>();
        // The ArrayList created above is not stored anywhere.
        ActivityResultLauncher<Intent> launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new CallbackDispatcher2(this, 20));
        this.activityLauncher = launcher;
    }

    /**
     * Binds the preview and the still capture to the back camera once the provider is ready; runs
     * on the main executor.
     */
    public final void bindCamera() {
        // Any failure, such as a failed provider future or an unavailable back camera, is only
        // printed; the activity stays open without a bound camera.
        try {
            ProcessCameraProvider provider = this.cameraProvider.get();
            Preview preview = new Preview.Builder().build();
            preview.setSurfaceProvider(((PreviewView) getBinding().extraThree).getSurfaceProvider());
            ImageCapture capture = new ImageCapture.Builder().build();
            this.imageCapture = capture;
            // unbindAll clears use cases bound earlier, so calling bindCamera again replaces the
            // previous preview and capture instead of adding to them.
            provider.unbindAll();
            this.cameraControl = provider.bindToLifecycle(this, CameraSelector.DEFAULT_BACK_CAMERA, preview, capture);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Throws UninitializedPropertyAccessException if called before onCreate has assigned binding.
     */
    public final ItemRowBinding getBinding() {
        ItemRowBinding itemRowBinding = this.binding;
        if (itemRowBinding != null) {
            return itemRowBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

/**
 * At 4 bytes per ARGB_8888 pixel, the 100 × 100 bitmap takes 40,000 bytes.
 */
public final Bitmap createPlaceholderBitmap() {
    Bitmap bitmapCreateBitmap = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
    Intrinsics.checkNotNullExpressionValue(bitmapCreateBitmap, "createBitmap(width, heig\u2026 Bitmap.Config.ARGB_8888)");
    return bitmapCreateBitmap;
}

    /**
     * Rotates by f degrees, and createBitmap sizes the result to the rotated bounds: a 400 × 300
     * bitmap turned by 90 becomes 300 × 400. The filter flag smooths the resampling. The input is
     * recycled, so callers must use only the returned bitmap afterwards.
     */
    public final Bitmap rotateBitmap(Bitmap bitmap, float f) {
        Matrix matrix = new Matrix();
        matrix.postRotate(f);
        Bitmap capturedImg = bitmap;
        Bitmap originalImg = Bitmap.createBitmap(capturedImg, 0, 0, capturedImg.getWidth(), capturedImg.getHeight(), matrix, true);
        capturedImg.recycle();
        Intrinsics.checkNotNullExpressionValue(originalImg, "rotatedImg");
        return originalImg;
    }
}
