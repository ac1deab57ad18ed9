/*
 * Activity that points the back camera at a QR code or barcode through CameraX and offers a typed
 * fallback when a code is rejected. onCreate binds the views, reads titles and barcode-kind flags
 * from intent extras, requests the camera permission and calls startScanning. bindCamera obtains
 * the camera provider asynchronously and bindPreview shows the preview. Separately, startScanning
 * waits 200 ms, rebuilds an ImageAnalysis that feeds frames to frameAnalyzer on a single-thread
 * executor, and posts a 5-second ScanTimeoutRunnable. A rejected code goes through
 * showInvalidCodeWarning, then RetakeScanAction, then either showManualEntryDialog or another
 * startScanning. Several paths clear the shared handler's pending callbacks to cancel those
 * delayed steps.
 */
package com.peldevex.common.modules.handOver.ui;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.Camera;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.Preview;
import androidx.camera.core.impl.ImageOutputConfig;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.capture.ScanEntryConfirmAction;
import actions.RescanAction;
import actions.ScanTimeoutRunnable;
import dialogbinding.BarcodeDialogBinding;
import app.dialogs.DialogUtils;
import app.callbacks.CallbackDispatcher;
import app.callbacks.CallbackDispatcher3;
import app.ui.listeners.DashboardClickListener;
import app.ui.listeners.ViewClickListener;
import scanbinding.LayoutBagCountBottomSheetBinding;
import scanbinding.ActivityScanBarcodeBinding;
import scanbinding.ScanBottomSheetBinding;
import utils.SampleColorResolver;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import androidx.lifecycle.Lifecycle;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.common.util.concurrent.ListenableFuture;
import com.peldevex.cc.R;
import com.peldevex.common.ui.BaseActivity;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;


import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;


import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Intrinsics;
import androidx.core.content.ContextCompat;

public final class ScanQrOrBarcodeActivity extends BaseActivity {

    public static final int DEFAULT_STATE = 0;
    /**
     * Zero equals Activity.RESULT_CANCELED, so leaving with back reports a cancelled result.
     */
    private static final int RESULT_DEFAULT = 0;

    /**
     * Matched in onRequestPermissionsResult to recognise the answer to this activity's camera
     * request.
     */
    public final int cameraPermissionRequestCode = 101;

    /**
     * Replaced on every bindCamera call. startScanning calls bindCamera before posting its delayed
     * runnable, so the future is set by the time that runnable reads it.
     */
    public ListenableFuture<ProcessCameraProvider> cameraProviderFuture;

    /**
     * Rebuilt by startScanning whenever the preview has a display. bindPreview keeps it bound
     * alongside the preview only if it was already bound.
     */
    public ImageAnalysis imageAnalysis;
    /**
     * The Camera returned by bindPreview. It stays null until the provider is ready, and until
     * then toggleFlash only updates the icon.
     */
    public Camera cameraControl;

    /**
     * Mirrors the torch and the flash icon. toggleFlash flips it before applying it, so setting it
     * to true and then toggling turns the torch off.
     */
    public boolean flashOn;
    /**
     * Once set, onResume stops calling startScanning.
     */
    public boolean warningShown;

    public String activityTitle;
    public String scanBottomTitle;
    public String activitySubTitle;
    public String totalBagsCount;

    /**
     * These flags come from intent extras that default to false. They pick the warning text in
     * showInvalidCodeWarning and the length limit in showManualEntryDialog.
     */
    public boolean isBarcodeScanner;
    public boolean hideBagAndCash;
    public boolean isBarcodeType;
    public boolean isMasterShipmentBarcode;
    public boolean isShipmentBarcode;

    /**
     * Runs frameAnalyzer. bindCamera creates it when it is missing or shut down, and onDestroy
     * shuts it down.
     */
    public ExecutorService cameraExecutorService;

    /**
     * onResume requests the permission on every resume. This flag stops a second system request
     * while one is outstanding, and onRequestPermissionsResult clears it.
     */
    private boolean cameraPermissionRequestPending;

    public ActivityScanBarcodeBinding binding;

    /**
     * The settings prompt shown after the permission is denied. While it is showing, onResume and
     * later denials do nothing.
     */
    public androidx.appcompat.app.AlertDialog permissionsDialog;
    /**
     * Lazy, so getIntent is only read on first use, after the activity has received its intent.
     */
    public final Lazy fromScanTypeLazy = LazyKt.lazy(new FromScanTypeInitializer());
    public final Lazy fromLabIdScanLazy = LazyKt.lazy(new FromLabIdScanInitializer());
    /**
     * Handed to ImageAnalysis.setAnalyzer by setAnalyzerActive(true) and run on
     * cameraExecutorService.
     */
    public final CallbackDispatcher3 frameAnalyzer = new CallbackDispatcher3(this, 17);

    /** Reads the "from_scan_type" extra, -1 when it is absent. */
    private final class FromScanTypeInitializer extends Lambda<Integer> implements Function0<Integer> {
        FromScanTypeInitializer() {
            super(0);
        }

        @Override
        public final Integer invoke() {
            Intent intent = ScanQrOrBarcodeActivity.this.getIntent();
            return intent != null ? intent.getIntExtra("from_scan_type", -1) : -1;
        }
    }

    /** Reads the "from_lab_id_scan" extra, false when it is absent. */
    private final class FromLabIdScanInitializer extends Lambda<Boolean> implements Function0<Boolean> {
        FromLabIdScanInitializer() {
            super(0);
        }

        @Override
        public final Boolean invoke() {
            Intent intent = ScanQrOrBarcodeActivity.this.getIntent();
            return intent != null ? intent.getBooleanExtra("from_lab_id_scan", false) : false;
        }
    }

    /**
     * The message conditions are tested in order, so the first true flag wins. For example, with
     * both isBarcodeType and isMasterShipmentBarcode set, the first message is shown. A barcode
     * scan with no flags and no lab-id extra gets the 9-or-14-character text. The rejected input
     * and showManualEntry are passed to RetakeScanAction for the Ok button.
     */
    public final void showInvalidCodeWarning(String input, Boolean showManualEntry) {
        flashOn = false;
        String message;
        if (isBarcodeScanner) {
            // Only the barcode branch sets this flag, so after a barcode warning onResume no
            // longer restarts scanning on its own. The QR branch leaves it unchanged.
            warningShown = true;
            message = isBarcodeType ? "Invalid barcode, barcode should be 11 characters. \n\n* First character should be alphabet followed by 10 digits (e.g. L1234567890)."
                    : isMasterShipmentBarcode
                    ? "Invalid barcode, barcode should be 11 characters. \n\n* First character should be 'L' (alphabet) followed by 10 digits (e.g. L1234567890)."
                    : isShipmentBarcode
                    ? "Invalid barcode, barcode should be 10 or 14 characters. \n\n* Characters should be alpha numeric (e.g. 123f567891, 123fff67891334).\n"
                    : isFromLabIdScan()
                    ? "Invalid barcode, barcode should be 9 digit numeric characters.(e.g. 123456789) \n\n* First digit should not be zero (e.g. 012345678)."
                    : "Invalid barcode, barcode should be either 9 or 14 characters. \n\n* First character should be alphabet followed by 8 digits (e.g. H12345678).\n\n* First two characters should be alphabets followed by 12 digits (e.g. LP000123456789).";
        } else {
            message = "Invalid QR code, QR code should be in between 6-36 characters.";
        }
        // Tapping Ok runs RetakeScanAction, which either opens manual entry with the input or
        // restarts scanning.
        DialogUtils.createCustomDialog(this, "Warning", message, new View[0], false, true, "Ok",
                new RetakeScanAction(showManualEntry, this, input), null, null, null, null).show();
    }

    /**
     * Setting flashOn to true and then calling toggleFlash leaves the torch off and the icon on
     * ic_flash_off. bindCamera starts the asynchronous provider lookup that ends in bindPreview.
     * The analysis use case is attached 200 ms later by the posted runnable.
     */
    public final void startScanning() {
        flashOn = true;
        toggleFlash();
        bindCamera();
        getHandler().postDelayed(new Runnable() {
            @Override
            public final void run() {
                try {
                    // If the activity is below STARTED when the 200 ms elapse, the runnable does
                    // nothing. onPause also removes it from the handler before it can run.
                    if (ScanQrOrBarcodeActivity.this.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
                        ListenableFuture<ProcessCameraProvider> providerFuture = cameraProviderFuture;
                        if (providerFuture == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("cameraProviderFuture");
                            throw null;
                        }
                        // If the provider is still initialising, get() blocks the posting thread
                        // until it completes.
                        ProcessCameraProvider cameraProvider = (ProcessCameraProvider) providerFuture.get();
                        ImageAnalysis analysis = imageAnalysis;
                        if (analysis != null) {
                            // The previous analysis use case is unbound before a replacement is
                            // created, so two analysis instances are never bound together.
                            cameraProvider.unbind(analysis);
                        }
                        // rebuild the analysis use case with the preview's current rotation
                        if (getBinding().scannerView.getDisplay() != null) {
                            getBinding().scannerView.getDisplay().getRotation();
                            int rotation = getBinding().scannerView.getDisplay().getRotation();
                            ImageAnalysis.Builder builder = new ImageAnalysis.Builder();
                            builder.setOutputImageFormat(ImageAnalysis.OUTPUT_IMAGE_FORMAT_YUV_420_888);
                            // Frames are produced with the display's current rotation. Without a
                            // display the old, now unbound, instance is reused as is.
                            builder.getMutableConfig().insertOption(ImageOutputConfig.OPTION_TARGET_ROTATION, rotation);
                            imageAnalysis = builder.build();
                        }
                        setAnalyzerActive(true);
                        try {
                            ListenableFuture<ProcessCameraProvider> future = cameraProviderFuture;
                            if (future == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("cameraProviderFuture");
                                throw null;
                            }
                            ProcessCameraProvider provider = (ProcessCameraProvider) future.get();
                            // Only the analysis use case is bound here. The preview is bound by
                            // bindPreview on the same lifecycle owner.
                            provider.bindToLifecycle(ScanQrOrBarcodeActivity.this, CameraSelector.DEFAULT_BACK_CAMERA,
                                    imageAnalysis);
                        } catch (Exception e) {
                            // binding failures are ignored
                        }
                        // Clearing every pending callback first leaves exactly one
                        // ScanTimeoutRunnable queued, even after repeated startScanning calls.
                        getHandler().removeCallbacksAndMessages(null);
                        getHandler().postDelayed(new ScanTimeoutRunnable(ScanQrOrBarcodeActivity.this), 5000L);
                    }
                } catch (Throwable throwable) {
                    // Checked exceptions from Future.get(), such as ExecutionException or
                    // InterruptedException, are rethrown unwrapped and propagate out of run().
                    throw sneakyThrow(throwable);
                }
            }

            // rethrows checked exceptions from Future.get() unchanged
            @SuppressWarnings("unchecked")
            private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        }, 200L);
    }

    /**
     * true attaches frameAnalyzer, but only when an analysis use case exists. The executor must
     * already exist, which bindCamera ensures; otherwise this throws. false cancels the delayed
     * startScanning step and the timeout, then detaches the analyzer.
     */
    public final void setAnalyzerActive(boolean active) {
        if (active) {
            ImageAnalysis analysis = imageAnalysis;
            if (analysis != null) {
                ExecutorService executorService = cameraExecutorService;
                if (executorService == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("cameraExecutorService");
                    throw null;
                }

                analysis.setAnalyzer(executorService, frameAnalyzer);
            }
        } else {
            getHandler().removeCallbacksAndMessages(null);
            ImageAnalysis analysis = imageAnalysis;
            if (analysis != null) {
                analysis.clearAnalyzer();
            }
        }
    }

    /**
     * The icon is updated even when no Camera is bound yet, so it can show on while the torch has
     * not been switched.
     */
    public final void toggleFlash() {
        flashOn = !flashOn;
        Camera camera = cameraControl;
        if (camera != null) {
            camera.getCameraControl().enableTorch(flashOn);
        }
        AppCompatImageView appCompatImageView = (AppCompatImageView) getBinding().btnFlash;
        int drawableId = flashOn ? R.drawable.ic_flash_on : R.drawable.ic_flash_off;
        appCompatImageView.setImageDrawable(ContextCompat.getDrawable(this, drawableId));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        LayoutInflater layoutInflater = getLayoutInflater();


        // Inflated without a parent; it becomes the content view once every required child is
        // found.
        View rootView = layoutInflater.inflate(R.layout.activity_scan_barcode, (ViewGroup) null, false);
        // Holds the id being looked up at each step. If any lookup fails, the exception at the end
        // names that view; a missing btn_flash, for example, is reported as btn_flash.
        int missingId = R.id.bottom_sheet;
        View bottomSheetView = ViewBindings.findChildViewById(rootView, R.id.bottom_sheet);
        if (bottomSheetView != null) {
            ScanBottomSheetBinding bottomSheet = ScanBottomSheetBinding.bind(bottomSheetView);
            missingId = R.id.bottom_sheet_layout;
            CoordinatorLayout bottomSheetLayout = (CoordinatorLayout) ViewBindings.findChildViewById(rootView, R.id.bottom_sheet_layout);
            if (bottomSheetLayout != null) {
                missingId = R.id.btn_close;
                AppCompatImageView btnClose = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.btn_close);
                if (btnClose != null) {
                    missingId = R.id.btn_flash;
                    AppCompatImageView btnFlash = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.btn_flash);
                    if (btnFlash != null) {
                        missingId = R.id.guideline_tube;
                        Guideline guidelineTube = (Guideline) ViewBindings.findChildViewById(rootView, R.id.guideline_tube);
                        if (guidelineTube != null) {
                            missingId = R.id.img_sample_type_view;
                            AppCompatImageView imgSampleTypeView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.img_sample_type_view);
                            if (imgSampleTypeView != null) {
                                missingId = R.id.scanner_view;
                                PreviewView scannerView = (PreviewView) ViewBindings.findChildViewById(rootView, R.id.scanner_view);
                                if (scannerView != null) {
                                    missingId = R.id.tv_scan_title;
                                    AppCompatTextView tvScanTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tv_scan_title);
                                    if (tvScanTitle != null) {


                                        // The binding is built only after all eight child views
                                        // have been found.
                                        binding = new ActivityScanBarcodeBinding((ConstraintLayout) rootView, bottomSheet, bottomSheetLayout, btnClose, btnFlash, guidelineTube, imgSampleTypeView, scannerView, tvScanTitle);
                                        // String extras stay null when absent. Boolean extras
                                        // default to false.
                                        this.activityTitle = getIntent().getStringExtra("ACTIVITY_TITLE");
                                        this.scanBottomTitle = getIntent().getStringExtra("SCAN_BOTTOM_TITLE");
                                        this.activitySubTitle = getIntent().getStringExtra("ACTIVITY_SUB_TITLE");
                                        this.totalBagsCount = getIntent().getStringExtra("TOTAL_BAGS_COUNT");
                                        this.isBarcodeScanner = getIntent().getBooleanExtra("IS_BARCODE_SCANNER", false);
                                        this.hideBagAndCash = getIntent().getBooleanExtra("HIDE_BAG_AND_CASH", false);
                                        this.isBarcodeType = getIntent().getBooleanExtra("BARCODE_TYPE", false);
                                        this.isMasterShipmentBarcode = getIntent().getBooleanExtra("MASTER_SHIPMENT_BARCODE", false);
                                        this.isShipmentBarcode = getIntent().getBooleanExtra("SHIPMENT_BARCODE", false);
                                        setContentView(getBinding().root);
                                        SampleColorResolver.setStatusBarColor(this, getColor(R.color.translucent), true);

                                        String title = this.activityTitle;
                                        if (title != null) {
                                            ((AppCompatTextView) getBinding().tvScanTitle).setText(title);
                                        }
                                        String bottomTitle = this.scanBottomTitle;
                                        // The bag-count block is added only when a bottom title is
                                        // given, HIDE_BAG_AND_CASH is false and TOTAL_BAGS_COUNT
                                        // is present.
                                        if (bottomTitle != null) {
                                            ((AppCompatTextView) getBinding().bottomSheet.tvTitle).setText(bottomTitle);
                                            if (!this.hideBagAndCash && this.totalBagsCount != null) {
                                                View bagCountView = getLayoutInflater().inflate(R.layout.layout_bag_count_bottom_sheet, null, false);
                                                int missingBagViewId = R.id.tv_bag_count;
                                                AppCompatTextView tvBagCount = (AppCompatTextView) ViewBindings.findChildViewById(bagCountView, R.id.tv_bag_count);
                                                if (tvBagCount != null) {
                                                    missingBagViewId = R.id.tv_scan_subtitle;
                                                    AppCompatTextView tvScanSubtitle = (AppCompatTextView) ViewBindings.findChildViewById(bagCountView, R.id.tv_scan_subtitle);
                                                    if (tvScanSubtitle != null) {
                                                        LayoutBagCountBottomSheetBinding bagCountBinding = new LayoutBagCountBottomSheetBinding((LinearLayout) bagCountView, tvBagCount, tvScanSubtitle);

                                                        ((AppCompatTextView) bagCountBinding.tvBagCount).setText(this.totalBagsCount);
                                                        ((AppCompatTextView) bagCountBinding.tvScanSubtitle).setText(this.activitySubTitle);
                                                        ((LinearLayout) getBinding().bottomSheet.content).addView((LinearLayout) bagCountBinding.root);
                                                    } else {
                                                        // Thrown when the bag-count layout lacks one of its
                                                        // two text views. The message names the missing id,
                                                        // tracked like missingId.
                                                        throw new NullPointerException("Missing required view with ID: ".concat(bagCountView.getResources().getResourceName(missingBagViewId)));
                                                    }

                                                } else {
                                                    throw new NullPointerException("Missing required view with ID: ".concat(bagCountView.getResources().getResourceName(missingBagViewId)));
                                                }

                                            }
                                        }
                                        // DashboardClickListener and ViewClickListener are built
                                        // with this activity and an int argument.
                                        getBinding().btnClose.setOnClickListener(new DashboardClickListener(this, 12));
                                        ((AppCompatImageView) getBinding().btnFlash).setOnClickListener(new ViewClickListener(this, 9));
                                        // When the permission is already granted, this binds the
                                        // camera at once. Otherwise the system prompt is shown and
                                        // onRequestPermissionsResult continues.
                                        requestCameraPermission("android.permission.CAMERA", cameraPermissionRequestCode);
                                        // Scanning starts without waiting for the permission
                                        // answer. A grant later calls startScanning again.
                                        startScanning();

                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the root layout's required views is missing.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
    }
    @Override
    public final void onPause() {
        // Cancels the delayed startScanning step and the scan timeout so neither fires while
        // paused. onResume starts scanning again.
        getHandler().removeCallbacksAndMessages(null);
        super.onPause();
    }

    @Override
    public final void onDestroy() {
        // bindCamera creates a new executor if it finds this one shut down.
        ExecutorService executorService = cameraExecutorService;
        if (executorService != null) {
            executorService.shutdown();
        }
        super.onDestroy();
    }

    /**
     * Static entry point used by RetakeScanAction. It builds the text-entry dialog shown when the
     * camera could not read a code.
     */
    public static final void showManualEntryDialog(ScanQrOrBarcodeActivity activity, String input) {
        BarcodeDialogBinding dialogBinding = BarcodeDialogBinding.inflate(activity.getLayoutInflater());
        // numeric keyboard for lab id scans, text keyboard otherwise
        ((TextInputEditText) dialogBinding.etInput).setInputType(activity.isFromLabIdScan() ? 2 : 1);
        boolean isBarcodeType = activity.isBarcodeType;
        // Barcode type or master shipment gives 11. A lab-id scan that is none of the three
        // barcode kinds gives 9. Every other case keeps 14, including shipment barcodes. These
        // match the lengths in the warning texts.
        int maxLength = 14;
        if (!isBarcodeType && !activity.isMasterShipmentBarcode) {
            if (!activity.isShipmentBarcode && activity.isFromLabIdScan()) {
                maxLength = 9;
            }
        } else {
            maxLength = 11;
        }
        ((TextInputEditText) dialogBinding.etInput)
                .setFilters(!activity.isBarcodeScanner && !activity.isFromLabIdScan() ? new InputFilter[]{new InputFilter.LengthFilter(36)}
                : new InputFilter[]{new InputFilter.LengthFilter(maxLength), new InputFilter.AllCaps()});
        ((TextInputLayout) dialogBinding.tilInput)
                .setHint(activity.getString(activity.isBarcodeScanner ? R.string.enter_barcode_no
                : R.string.enter_qrcode_no));
        ((TextInputEditText) dialogBinding.etInput).setText(input);
        // Continue runs ScanEntryConfirmAction with the dialog binding and activity. Retake runs
        // RescanAction.
        DialogUtils.createCustomDialog(activity,
                activity.getString(activity.isBarcodeScanner ? R.string.unable_to_read_barcode
                : R.string.unable_to_read_qrcode), null, new View[]{dialogBinding.getRoot()}, false, true, "Continue",
                new ScanEntryConfirmAction(dialogBinding, activity), "Retake", new RescanAction(activity), null, null).show();
    }

    /**
     * Checks the CAMERA permission; -1 is PackageManager.PERMISSION_DENIED. When it is granted,
     * bindCamera runs directly and no request is made.
     */
    public final void requestCameraPermission(String permission, int requestCode) {
        if (ContextCompat.checkSelfPermission(this, "android.permission.CAMERA") == -1) {
            if (!cameraPermissionRequestPending) {
                cameraPermissionRequestPending = true;
                androidx.core.app.ActivityCompat.requestPermissions(this, new String[]{"android.permission.CAMERA"}, requestCode);
            }
        } else {
            bindCamera();
        }
    }

    /**
     * Throws an uninitialized-property exception if called before onCreate has built the binding.
     */
    public final ActivityScanBarcodeBinding getBinding() {
        ActivityScanBarcodeBinding currentBinding = this.binding;
        if (currentBinding != null) {
            return currentBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    /**
     * Returns -1 when the intent lacks "from_scan_type". The value is read once and then cached.
     */
    public final int getFromScanType() {
        return ((Number) this.fromScanTypeLazy.getValue()).intValue();
    }

    public final boolean isFromLabIdScan() {
        return ((Boolean) this.fromLabIdScanLazy.getValue()).booleanValue();
    }

    /**
     * Each call obtains a fresh provider future. bindPreview runs on the main thread once that
     * future completes.
     */
    @SuppressLint({"UnsafeOptInUsageError"})
    public final void bindCamera() {
        // A single-thread executor is created once and reused until onDestroy shuts it down.
        if (this.cameraExecutorService == null || this.cameraExecutorService.isShutdown()) {
            ExecutorService newSingleThreadExecutor = Executors.newSingleThreadExecutor();
            Intrinsics.checkNotNullExpressionValue(newSingleThreadExecutor, "newSingleThreadExecutor()");
            this.cameraExecutorService = newSingleThreadExecutor;
        }
        ListenableFuture<ProcessCameraProvider> providerFuture = ProcessCameraProvider.getInstance(this);
        this.cameraProviderFuture = providerFuture;
        providerFuture.addListener(this::bindPreview, ContextCompat.getMainExecutor(this));
    }

    /**
     * Runs once the camera provider is ready: shows the preview on scannerView and keeps the camera
     * for the torch. The analysis use case is bound separately by startScanning.
     */
    public final void bindPreview() {
        try {
            // get() returns without blocking here, because this runs as the future's completion
            // listener.
            ProcessCameraProvider provider = this.cameraProviderFuture.get();
            Preview preview = new Preview.Builder().build();
            preview.setSurfaceProvider(getBinding().scannerView.getSurfaceProvider());
            ImageAnalysis analysis = this.imageAnalysis;
            // The bound state must be read before unbindAll, which would otherwise make the
            // analysis use case look unbound.
            boolean analysisBound = analysis != null && provider.isBound(analysis);
            provider.unbindAll();
            // Keeping the returned Camera lets toggleFlash drive the torch. When analysis was
            // bound, it is rebound together with the preview so frames keep flowing.
            this.cameraControl = analysisBound
                    ? provider.bindToLifecycle(this, CameraSelector.DEFAULT_BACK_CAMERA, preview, analysis)
                    : provider.bindToLifecycle(this, CameraSelector.DEFAULT_BACK_CAMERA, preview);
        } catch (Exception e) {
            // binding failures are ignored, as in startScanning
        }
    }

    @Override
    public final void onBackPressed() {
        setResult(RESULT_DEFAULT);
        super.onBackPressed();
    }
    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        Intrinsics.checkNotNullParameter(grantResults, "grantResults");
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == cameraPermissionRequestCode) {
            cameraPermissionRequestPending = false;
            if (!(grantResults.length == 0)) {
                if (grantResults[0] == 0) {
                    startScanning();
                    androidx.appcompat.app.AlertDialog dialogToDismiss = permissionsDialog;
                    if (dialogToDismiss != null) {
                        dialogToDismiss.dismiss();
                    }
                    return;
                }
            }

            // No second prompt is built while one is already showing or once the activity is
            // finishing or destroyed.
            Dialog dialog = permissionsDialog;
            if (dialog != null && dialog.isShowing()) {
                return;
            }

            if (isFinishing() || isDestroyed()) {
                return;
            }

            final class OpenSettingsAction extends Lambda<Unit> implements Function0<Unit> {
                OpenSettingsAction() {
                    super(0);
                }

                @Override
                public final Unit invoke() {
                    // Opens this app's system details page, where the camera permission can be
                    // switched on.
                    Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                    Uri uri = Uri.fromParts("package", ScanQrOrBarcodeActivity.this.getPackageName(), null);
                    intent.setData(uri);
                    ScanQrOrBarcodeActivity.this.startActivity(intent);
                    return Unit.INSTANCE;
                }
            }
            final class CloseAction extends Lambda<Unit> implements Function0<Unit> {
                CloseAction() {
                    super(0);
                }

                @Override
                public final Unit invoke() {
                    ScanQrOrBarcodeActivity.this.finish();
                    return Unit.INSTANCE;
                }
            }

            // Close finishes the activity, which ends scanning without any result set here.
            permissionsDialog = DialogUtils.createCustomDialog(this, "Warning", "Camera permission required to scan the QR or Barcode, Please allow it from app settings", new View[0], false, true, "Open Settings", new OpenSettingsAction(), "Close", new CloseAction(), null, null);

            permissionsDialog.show();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // While the settings prompt is showing, resuming does nothing. This avoids a new
        // permission request and a camera restart behind the prompt.
        Dialog dialog = permissionsDialog;
        if (dialog != null) {
            if (dialog.isShowing()) {
                return;
            }
        }
        requestCameraPermission("android.permission.CAMERA", cameraPermissionRequestCode);

        // After a barcode warning, scanning restarts through RetakeScanAction or the manual-entry
        // dialog rather than here.
        if (!warningShown) startScanning();
    }
}
