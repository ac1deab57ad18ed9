/*
 * Scans a bag ID with a camera code scanner and hands it back to the caller. onCreate checks the
 * required views and sets the binding as content. It asks for the camera permission if it is not
 * yet granted, tints the status bar, and puts the scan title on both the screen and the bottom
 * sheet. A decoded code is returned as CAPTURE_QR with RESULT_OK, and the activity finishes. The
 * scanner preview is started in onResume and run, and released in onPause.
 */
package com.peldevex.common.modules.handOver.ui;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.budiyev.android.codescanner.CodeScanner;
import com.budiyev.android.codescanner.CodeScannerView;
import android.content.Intent;
import com.peldevex.common.ui.BaseActivity;

import scanbinding.ActivityCollectBagScanBinding;
import scanbinding.ScanBottomSheetBinding;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import app.ui.listeners.DispatchClickListener;
import kotlin.jvm.internal.Intrinsics;
import utils.SampleColorResolver;
import androidx.viewbinding.ViewBindings;

public final class ScanBagSensorActivity extends BaseActivity implements Runnable {

    public ActivityCollectBagScanBinding binding;
    public CodeScanner codeScanner;
    /**
     * Fixed at 101 by the constructor; onRequestPermissionsResult uses it to recognise the answer
     * to the request made in onCreate.
     */
    public final int cameraPermissionRequestCode;

    public static final int DEFAULT_VALUE = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        View root = getLayoutInflater().inflate(com.peldevex.cc.R.layout.activity_collect_bag_scan, null, false);
        // Tracks the view being looked up so a missing one can be reported
        int missingId = com.peldevex.cc.R.id.bottom_sheet;
        // missingId follows each lookup, so the exception below names the first required view the
        // layout lacks.
        View bottomSheetView = ViewBindings.findChildViewById(root, com.peldevex.cc.R.id.bottom_sheet);
        if (bottomSheetView != null) {
            ScanBottomSheetBinding bottomSheetBinding = ScanBottomSheetBinding.bind(bottomSheetView);
            missingId = com.peldevex.cc.R.id.bottom_sheet_layout;
            CoordinatorLayout bottomSheetLayout = (CoordinatorLayout) ViewBindings.findChildViewById(root, com.peldevex.cc.R.id.bottom_sheet_layout);
            if (bottomSheetLayout != null) {
                missingId = com.peldevex.cc.R.id.btn_close;
                AppCompatImageView btnClose = (AppCompatImageView) ViewBindings.findChildViewById(root, com.peldevex.cc.R.id.btn_close);
                if (btnClose != null) {
                    missingId = com.peldevex.cc.R.id.scanner_view;
                    CodeScannerView scannerView = (CodeScannerView) ViewBindings.findChildViewById(root, com.peldevex.cc.R.id.scanner_view);
                    if (scannerView != null) {
                        missingId = com.peldevex.cc.R.id.tv_scan_title;
                        AppCompatTextView tvScanTitle = (AppCompatTextView) ViewBindings.findChildViewById(root, com.peldevex.cc.R.id.tv_scan_title);
                        if (tvScanTitle != null) {
                            // The binding's root, which is the inflated ConstraintLayout,
                            // becomes the content view. The binding field is set in the same step.
                            setContentView((this.binding = new ActivityCollectBagScanBinding((ConstraintLayout) root, bottomSheetBinding,
                                    bottomSheetLayout, btnClose, scannerView, tvScanTitle)).root);

                            // -1 is PackageManager.PERMISSION_DENIED. If the permission is already
                            // granted, no dialog is shown. The request is asynchronous, so the
                            // scanner below is created before the user answers.
                            if (ContextCompat.checkSelfPermission(this, "android.permission.CAMERA") == -1) {
                                ActivityCompat.requestPermissions(this, new String[]{"android.permission.CAMERA"}, cameraPermissionRequestCode);
                            }

                            // The status bar takes the translucent colour resource so it blends
                            // with the full-screen scanner.
                            SampleColorResolver.setStatusBarColor(this, getColor(com.peldevex.cc.R.color.translucent), true);

                            ActivityCollectBagScanBinding binding = this.binding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            ((AppCompatTextView) binding.tvScanTitle).setText("Scan Bag ID");

                            // The screen title and the bottom sheet title show the same text.
                            binding.bottomSheet.tvTitle.setText("Scan Bag ID");

                            binding = this.binding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            ((CodeScannerView) binding.scannerView).setOnClickListener(new DispatchClickListener(this, 11));
                            // A decoded bag ID goes back to the caller as CAPTURE_QR, as the other scan screens return it.
                            codeScanner = new CodeScanner(this, binding.scannerView);
                            // setResult and finish are posted to the UI thread because the scanner
                            // delivers decode results off the main thread. The result intent
                            // carries only the decoded text.
                            codeScanner.setDecodeCallback(result -> runOnUiThread(() -> {
                                setResult(RESULT_OK, new Intent().putExtra("CAPTURE_QR", result.getText()));
                                finish();
                            }));
                            return;
                        }
                    }
                }
            }
        }
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    // The preview runs while the screen is in front
    @Override public final void onPause() { codeScanner.releaseResources(); super.onPause(); }
    /**
     * Pairs with releaseResources in onPause, so each return to the foreground restarts the
     * preview that pausing released. codeScanner is set in onCreate, which runs first.
     */
    @Override public final void onResume() { super.onResume(); codeScanner.startPreview(); }


    /**
     * The code must differ from any other permission request code this activity uses, so the
     * answers can be told apart.
     */
    public ScanBagSensorActivity() { this.cameraPermissionRequestCode = 101; }

    /**
     * Both arrays are checked for null before the superclass sees them; a null throws at once.
     */
    @Override public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) { Intrinsics.checkNotNullParameter(permissions, "permissions"); Intrinsics.checkNotNullParameter(grantResults, "grantResults"); super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the answer to request code 101 is examined. An empty grantResults array, which
        // Android passes when the request is interrupted, is skipped before index 0 is read.
        if (requestCode == this.cameraPermissionRequestCode) { boolean hasResults = !(grantResults.length == 0); if (hasResults) { int firstResult = grantResults[0]; } }
    }

    /**
     * Lets the activity be passed wherever a Runnable is expected; running it starts the scanner
     * preview, just as onResume does.
     */
    @Override public final void run() { codeScanner.startPreview(); }

}
