/*
 * Runs a camera screen that collects samples for a bag: a bottom sheet picks the sample type,
 * SampleCollectionViewModel holds type, counts, volume and the current photo, and
 * SampleDialogUtils dialogs confirm each sample before it is saved. Camera work follows two paths
 * that share cameraProviderFuture and cameraExecutorService: initCameraProvider schedules
 * startCamera, which binds preview and capture, while restartCamera later rebuilds the analysis
 * use case, attaches the shared analyzer and binds it through bindCamera. onCreate must run first,
 * since nearly every method reads binding and throws while it is unset. Permission results,
 * resumes and saved samples all lead back into these two paths.
 */
package com.peldevex.common.modules.bags.ui;

import app.barcode.internal.ScanSampleBinding;

import app.bag.details.SampleCollectionViewModel;

import app.bags.callbacks.BarcodeSubmitAction;
import app.bags.callbacks.IgnoringObserver;
import app.bags.callbacks.SampleBarcodeAnalyzer;
import app.bags.callbacks.ScanDialogAction;
import app.bags.callbacks.ScanSampleButtonObserver;
import app.bags.callbacks.ScanSampleClickHandler;
import app.bags.callbacks.ScanSampleClickListener;
import app.bags.callbacks.ScanSampleColorHandler;
import app.bags.callbacks.ScanSampleStateObserver;
import app.bags.callbacks.TransparentBackgroundRunnable;

import app.bottomsheets.BottomSheetScanSampleBinding;

import app.cards.CardBinding;

import app.colors.ColorAdapter;

import app.core.EncryptedPrefs;
import app.core.FileUtils;
import app.core.VisitSession;


import app.dialogs.DialogUtils;



import app.inputs.BarcodeDialogBinding;

import app.main.ViewBottomSheetFragment;

import app.callbacks.CallbackDispatcher2;
import app.callbacks.CallbackDispatcher;

import app.sample.dialog.SampleDialogUtils;


import app.sheets.SheetCloseClickListener;

import app.ui.listeners.ActivityObserver;
import app.ui.listeners.ViewClickListener;

import utils.SampleColorResolver;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.camera.core.Camera;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.Preview;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.impl.ImageOutputConfig;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.text.SpannableStringBuilder;
import android.text.SpannedString;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.button.MaterialButton;
import com.google.common.util.concurrent.ListenableFuture;
import com.peldevex.cc.R;
import com.peldevex.common.modules.bags.ui.OtherSample;
import com.peldevex.common.models.SampleColor;
import com.peldevex.common.models.SampleType;
import com.peldevex.common.ui.BaseActivity;

import java.io.File;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Reflection;
import androidx.viewbinding.ViewBindings;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import androidx.lifecycle.LifecycleOwnerKt;

/**
 * Camera screen where samples are scanned into a bag. Tubes, containers and others are picked from
 * a bottom sheet, and each capture then goes through a sample dialog. The preview and analysis use
 * case are rebuilt on every restartCamera, while the executor is reused.
 */
public final class ScanSampleActivity extends BaseActivity {
    /**
     * Set once in onCreate after every required view is found. Each method checks it for null and
     * throws an uninitialized-property error, so none of them may run before onCreate.
     */
    public ScanSampleBinding binding;
    /**
     * Replaced on every initCameraProvider call; startCamera, rebuildImageAnalysis and bindCamera
     * call get() on whichever future is current, and each resolves to the same process-wide
     * provider.
     */
    public ListenableFuture<ProcessCameraProvider> cameraProviderFuture;
    /**
     * Single background thread for the analyzer, created by initCameraProvider when absent or shut
     * down and shut down in onDestroy.
     */
    public ExecutorService cameraExecutorService;
    /**
     * Holds what FileUtils.createTestSamplesDir returns for the cache directory; set in onCreate.
     */
    public File tempImageFile;

    public static final int DEFAULT_INDEX = 0;

    /**
     * Result of the last successful bind in startCamera; null until the provider is first ready.
     */
    public Camera camera;
    /**
     * Replaced on each startCamera run. bindCamera binds analysis only once this is non-null, so
     * it also marks that startCamera has run at least once.
     */
    public ImageCapture captureUseCase;
    /**
     * Rebuilt by rebuildImageAnalysis; null until the preview view has a display. startCamera's
     * isBound check keeps it bound through unbindAll.
     */
    public ImageAnalysis imageAnalysis;
    /**
     * The denial warning, kept so a second denial does not stack another dialog and so onResume
     * skips the permission flow while it is on screen.
     */
    public Dialog permissionsDialog;
    /**
     * Sent with every camera permission request and matched in onRequestPermissionsResult; results
     * for other codes only reach the superclass.
     */
    public final int PERMISSION_REQUEST_CODE;
    public boolean shouldStartCamera;
    public boolean isScanning;
    public boolean cameraStarted;
    /**
     * True from the moment a request is sent until onRequestPermissionsResult sees this code,
     * whether granted or not.
     */
    private boolean cameraPermissionRequestPending;
    /**
     * Both launchers open OtherSampleActivity: this one for a fresh pick after the form is reset,
     * the detail one with the current otherSample attached; each has its own result callback.
     */
    public ActivityResultLauncher<Intent> onOtherSampleActivity;
    public ActivityResultLauncher<Intent> onOtherSampleDetailActivity;

    /**
     * Runs from the constructor because registerForActivityResult must be called before the
     * activity reaches STARTED; registering later throws IllegalStateException.
     */
    private void handleOtherSampleResult() {
        this.onOtherSampleActivity = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new CallbackDispatcher(this, 23));
        this.onOtherSampleDetailActivity = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new CallbackDispatcher2(this, 18));
    }

    /**
     * The first call builds the view model from the activity's store, default factory and creation
     * extras; later calls return the same instance, which also survives configuration changes
     * because it lives in the ViewModelStore.
     */
    public final SampleCollectionViewModel getViewModel() {
        return (SampleCollectionViewModel) viewModelLazy.getValue();
    }

    /**
     * One analyzer reused by every rebuilt ImageAnalysis; setAnalyzerActive attaches it to the
     * current instance.
     */
    public final SampleBarcodeAnalyzer cameraAnalyzer;

    /**
     * Only wires lazy objects: no view model is built here, because the providers are called on
     * the first getViewModel, after the activity is attached to its context.
     */
    public ScanSampleActivity() {
        super();
        this.PERMISSION_REQUEST_CODE = 101;
        this.viewModelLazy = new ViewModelLazy(
                Reflection.getOrCreateKotlinClass(SampleCollectionViewModel.class),
                new ViewModelStoreProvider(this),
                new DefaultViewModelFactoryProvider(this),
                new CreationExtrasProvider(this)
        );
        this.shouldStartCamera = true;
        handleOtherSampleResult();
        this.cameraAnalyzer = new SampleBarcodeAnalyzer(this);
    }

    /**
     * Adds the current imageAnalysis on the back camera for this activity's lifecycle; use cases
     * bound to the same owner and selector are combined, so it joins the preview and capture from
     * startCamera. cameraProviderFuture.get() blocks the calling thread if the provider is not
     * ready; restartCamera calls this after a 1000 ms delay.
     */
    public static final void bindCamera(ScanSampleActivity activity) throws Exception {
        ProcessCameraProvider cameraProvider = activity.cameraProviderFuture.get();

        CameraSelector selector = CameraSelector.DEFAULT_BACK_CAMERA;

        try {
            // Does nothing until startCamera has created captureUseCase and rebuildImageAnalysis
            // has produced an analysis.
            if (activity.captureUseCase != null && activity.imageAnalysis != null) {
                cameraProvider.bindToLifecycle(activity, selector, activity.imageAnalysis);
            }
        } catch (Exception ise) {
            // Any binding failure is logged under the tag Barcode and clears isSampleInProgress on
            // the view model instead of propagating.
            String msg = ise.getMessage();
            Log.e("Barcode", msg != null ? msg : "IllegalStateException");
            activity.getViewModel().isSampleInProgress = false;
        }
    }

    /**
     * Builds the sheet prompt with only the type word coloured amber. Example: for tube, "Scan "
     * ends at offset 5, the span covers 5 to 9, and the text reads Scan tube sample to create bag.
     */
    public final void setScanPrompt(String type) {
        ScanSampleBinding binding1 = this.binding;
        BottomSheetScanSampleBinding bottomSheet;
        SpannableStringBuilder sb;
        if (binding1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        bottomSheet = binding1.bottomSheetScanSample;

        sb = new SpannableStringBuilder();
        sb.append("Scan ");
        int amber = ContextCompat.getColor(this, R.color.amber);
        ForegroundColorSpan fcs = new ForegroundColorSpan(amber);
        int start = sb.length();
        sb.append(type);
        int end = sb.length();
        sb.setSpan(fcs, start, end, 17);
        sb.append(" sample to create bag");
        bottomSheet.tvScanDesc.setText(new SpannedString(sb));
    }

    /**
     * Writes a count and a label into the given text view with only the number in amber. Example:
     * amount 12 and type tubes gives 12 tubes, with the span covering offsets 0 to 2.
     */
    public final void setColoredCount(int amount, String type, AppCompatTextView textView) {
        int color;
        SpannableStringBuilder sb = new SpannableStringBuilder();
        color = ContextCompat.getColor(this, R.color.amber);
        ForegroundColorSpan fcs = new ForegroundColorSpan(color);
        int start = sb.length();
        sb.append(String.valueOf(amount));
        sb.setSpan(fcs, start, sb.length(), 17);
        sb.append(" " + type);
        textView.setText(new SpannedString(sb));
    }

    /**
     * Switches the screen to tube mode: title, tube frame overlay, hidden type image, enabled top
     * Next button and TUBE in the view model. updateButtonStates calls this to leave a type that
     * has just been disabled.
     */
    public final void showTubeLayout() {
        ScanSampleBinding binding1 = this.binding;
        AppCompatImageView imgSampleType;
        AppCompatImageView imgTube;
        if (binding1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding1.tvScanTitle.setText(this.getResources().getString(R.string.label_scan_tube));
        binding1 = this.binding;
        if (binding1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        imgTube = binding1.imgTubeView;
        Intrinsics.checkNotNullExpressionValue(imgTube, "binding.imgTubeView");
        // 0 is View.VISIBLE.
        imgTube.setVisibility(0);
        binding1 = this.binding;
        if (binding1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        imgSampleType = binding1.imgSampleTypeView;
        Intrinsics.checkNotNullExpressionValue(imgSampleType, "binding.imgSampleTypeView");
        // 4 is View.INVISIBLE, which hides the image but keeps its layout space.
        imgSampleType.setVisibility(4);
        binding1 = this.binding;
        if (binding1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        AppCompatImageView appCompatImageView = binding1.imgTubeView;
        android.content.res.Resources resources1 = this.getResources();
        int res = R.drawable.ic_tube_cap_frame;
        // A null theme loads the drawable without resolving theme attributes.
        android.content.res.Resources.Theme theme = null;
        appCompatImageView.setImageDrawable(ResourcesCompat.getDrawable(resources1, res, theme));

        binding1 = this.binding;
        BottomSheetScanSampleBinding binding3;
        if (binding1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding3 = binding1.bottomSheetScanSample;

        MaterialButton btnNextTop = binding3.btnNextTop;
        btnNextTop.setEnabled(true);
        // The type is stored before setScanPrompt and updateSampleTypeIcons run, because the icons
        // read it back from the view model.
        this.getViewModel().setSampleType(SampleType.TUBE);
        setScanPrompt("tube");
        this.updateSampleTypeIcons();
    }

    /**
     * Repaints the three type cards from the view model's type in three passes: backgrounds tinted
     * amber when selected and grey otherwise, all icons reset to unselected, then the switch sets
     * the selected drawable. Example: with CONTAINER, only the containers card gets an amber
     * background and its selected icon.
     */
    public final void updateSampleTypeIcons() {
        ScanSampleBinding binding1 = this.binding;
        android.view.View bgView;
        if (binding1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        bgView = binding1.bottomSheetScanSample.btnScanTubes.bgView;
        int colorRes = (this.getViewModel().getSampleType() == SampleType.TUBE) ? R.color.amber : R.color.grey;
        int greyColor = ContextCompat.getColor(this, colorRes);
        bgView.setBackgroundTintList(ColorStateList.valueOf(greyColor));

        binding1 = this.binding;
        if (binding1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        bgView = binding1.bottomSheetScanSample.btnScanContainers.bgView;
        colorRes = (this.getViewModel().getSampleType() == SampleType.CONTAINER) ? R.color.amber : R.color.grey;
        greyColor = ContextCompat.getColor(this, colorRes);
        bgView.setBackgroundTintList(ColorStateList.valueOf(greyColor));

        binding1 = this.binding;
        if (binding1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        bgView = binding1.bottomSheetScanSample.btnScanOthers.bgView;
        colorRes = (this.getViewModel().getSampleType() == SampleType.OTHERS) ? R.color.amber : R.color.grey;
        greyColor = ContextCompat.getColor(this, colorRes);
        bgView.setBackgroundTintList(ColorStateList.valueOf(greyColor));

        binding1 = this.binding;
        if (binding1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Resetting every icon first leaves the switch only one drawable to set; without it a
        // previously chosen card would keep its selected look.
        binding1.bottomSheetScanSample.btnScanTubes.btnIcon.setImageDrawable(ResourcesCompat.getDrawable(this.getResources(), R.drawable.ic_tube_unselected, null));
        binding1.bottomSheetScanSample.btnScanContainers.btnIcon.setImageDrawable(ResourcesCompat.getDrawable(this.getResources(), R.drawable.ic_container_unselected, null));
        binding1.bottomSheetScanSample.btnScanOthers.btnIcon.setImageDrawable(ResourcesCompat.getDrawable(this.getResources(), R.drawable.ic_others_unselected, null));

        SampleType type = this.getViewModel().getSampleType();

        Resources resources;
        int drawableRes;

        // The type must not be null here, as a switch on a null enum throws NullPointerException;
        // a constant with no case leaves all three icons unselected.
        switch (type) {
            case TUBE:
                binding1 = this.binding;
                if (binding1 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                AppCompatImageButton appCompatImageButton1 = binding1.bottomSheetScanSample.btnScanTubes.btnIcon;
                resources = this.getResources();
                drawableRes = R.drawable.ic_tube_selected;
                appCompatImageButton1.setImageDrawable(ResourcesCompat.getDrawable(resources, drawableRes, null));
                break;
            case CONTAINER:
                binding1 = this.binding;
                if (binding1 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding1.bottomSheetScanSample.btnScanContainers.btnIcon.setImageDrawable(ResourcesCompat.getDrawable(this.getResources(), R.drawable.ic_container_selected, null));
                binding1 = this.binding;
                if (binding1 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding1.bottomSheetScanSample.btnScanOthers.btnIcon.setImageDrawable(ResourcesCompat.getDrawable(this.getResources(), R.drawable.ic_others_unselected, null));
                break;
            case OTHERS:
                binding1 = this.binding;
                if (binding1 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding1.bottomSheetScanSample.btnScanTubes.btnIcon.setImageDrawable(ResourcesCompat.getDrawable(this.getResources(), R.drawable.ic_tube_unselected, null));
                binding1 = this.binding;
                if (binding1 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding1.bottomSheetScanSample.btnScanContainers.btnIcon.setImageDrawable(ResourcesCompat.getDrawable(this.getResources(), R.drawable.ic_container_unselected, null));
                binding1 = this.binding;
                if (binding1 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                AppCompatImageButton appCompatImageButton3 = binding1.bottomSheetScanSample.btnScanOthers.btnIcon;
                resources = this.getResources();
                drawableRes = R.drawable.ic_others_selected;
                appCompatImageButton3.setImageDrawable(ResourcesCompat.getDrawable(resources, drawableRes, null));
                break;
        }

    }

    /**
     * Re-enables all three type buttons at full opacity, then disables by the view model's total
     * volume. Example: at 7.9 everything stays enabled; at 8.0 the containers card drops to half
     * opacity and its button is disabled; at 9.5 or more others is disabled as well. Tubes are
     * never disabled here.
     */
    public final void updateButtonStates() {
        ScanSampleBinding binding1 = this.binding;
        ConstraintLayout l;
        if (binding1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Resetting first means a volume that has dropped back below a threshold re-enables its
        // card.
        binding1.bottomSheetScanSample.btnScanTubes.btnIcon.setEnabled(true);

        binding1 = this.binding;
        if (binding1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding1.bottomSheetScanSample.btnScanContainers.btnIcon.setEnabled(true);

        binding1 = this.binding;
        if (binding1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding1.bottomSheetScanSample.btnScanOthers.btnIcon.setEnabled(true);

        binding1 = this.binding;
        if (binding1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        l = (ConstraintLayout) binding1.bottomSheetScanSample.btnScanContainers.cardLayout;
        l.setAlpha(1.0F);

        binding1 = this.binding;
        if (binding1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        l = (ConstraintLayout) binding1.bottomSheetScanSample.btnScanOthers.cardLayout;
        l.setAlpha(1.0F);

        binding1 = this.binding;
        if (binding1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        l = (ConstraintLayout) binding1.bottomSheetScanSample.btnScanTubes.cardLayout;
        l.setAlpha(1.0F);

        if (this.getViewModel().getTotalVolume() >= 8.0F) {
            binding1 = this.binding;
            if (binding1 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding1.bottomSheetScanSample.btnScanContainers.cardLayout.setAlpha(0.5F);

            binding1 = this.binding;
            if (binding1 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding1.bottomSheetScanSample.btnScanContainers.btnIcon.setEnabled(false);

            // If the type now in use has just been disabled, the screen falls back to tubes.
            if (this.getViewModel().getSampleType() == SampleType.CONTAINER) {
                this.showTubeLayout();
            }

            // Only volumes already at 8.0 or more reach this check, which is no restriction since
            // 9.5 is larger.
            if (this.getViewModel().getTotalVolume() >= 9.5F) {
                binding1 = this.binding;
                if (binding1 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding1.bottomSheetScanSample.btnScanOthers.cardLayout.setAlpha(0.5F);

                binding1 = this.binding;
                if (binding1 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding1.bottomSheetScanSample.btnScanOthers.btnIcon.setEnabled(false);

                if (this.getViewModel().getSampleType() == SampleType.OTHERS) {
                    this.showTubeLayout();
                }
            }
        }
    }

    /**
     * Hides any loader, requests the camera provider again and opens the sample dialog with the
     * current type, colour, barcode and labelled state. Of the callbacks, the first opens the
     * colour sheet, the second resets the form and restarts the camera, the third opens the
     * barcode editor, the fourth saves the photo, and the last stores the labelled flag. The catch
     * covers only work done during this call; a callback the dialog runs later is outside it.
     */
    public final void showColorSelectionSheet() {
        try {
            dismissLoader();

            this.initCameraProvider();

            // A dialog shown on a finishing or destroyed activity's window can fail with a
            // bad-token error, so nothing is shown then.
            if (!this.isFinishing() && !this.isDestroyed()) {
                boolean isLoggedIn = VisitSession.instance.isLoggedIn();
                SampleColor sampleColor = getViewModel().sampleColor;
                String barcode = getViewModel().sampleTitle;
                boolean isLabelled = getViewModel().isSampleLabelled;

                SampleDialogUtils.showSampleSelectionDialog(
                        getViewModel().getSampleType(), sampleColor, barcode, this,
                        position -> {
                            // Null gives -1; otherwise the enum's ordinal, for example 2 for the
                            // third constant, becomes the adapter's selected index.
                            int selectedIndex = position != null ? position.ordinal() : -1;
                            View sheetView = getLayoutInflater()
                                    .inflate(R.layout.bottom_sheet_color_selection, null, false);
                            int viewId = R.id.btn_close;
                            // viewId is updated before each lookup, so if a required view is
                            // missing the exception below names the first one not found.
                            AppCompatImageView btnClose = (AppCompatImageView) ViewBindings.findChildViewById(sheetView, viewId);
                            if (btnClose != null) {
                                viewId = R.id.rv_colors;
                                RecyclerView rvColors = (RecyclerView) ViewBindings.findChildViewById(sheetView, viewId);
                                if (rvColors != null) {
                                    viewId = R.id.tv_title;
                                    if ((AppCompatTextView) ViewBindings.findChildViewById(sheetView, viewId) != null) {
                                        ConstraintLayout sheetRoot = (ConstraintLayout) sheetView;
                                        Intrinsics.checkNotNullExpressionValue(sheetRoot, "bottomSheet.root");
                                        ViewBottomSheetFragment sheet = new ViewBottomSheetFragment(sheetRoot);
                                        // Back presses and outside taps do not dismiss the sheet.
                                        sheet.setCancelable(false);
                                        ColorAdapter adapter = new ColorAdapter();
                                        adapter.setSelectedIndex(selectedIndex);
                                        adapter.setOnItemClick(new ScanSampleColorHandler(this, adapter, sheet));
                                        rvColors.setAdapter(adapter);
                                        btnClose.setOnClickListener(new SheetCloseClickListener(sheet, this, 6));
                                        sheet.show(getSupportFragmentManager(), "ColorSelectionSheet");
                                        // DialogFragment.show commits its transaction
                                        // asynchronously, so the sheet's dialog may not exist yet;
                                        // the runnable is posted 200 ms later on the activity's
                                        // handler.
                                        this.getHandler().postDelayed(new TransparentBackgroundRunnable(sheet, this), 200L);
                                        // SampleDialogUtils.dialog is a shared static reference,
                                        // so it is re-read and null-checked at each use.
                                        Dialog dialog = SampleDialogUtils.dialog;
                                        if (dialog != null) {
                                            dialog.dismiss();
                                        }
                                        return Unit.INSTANCE;
                                    }
                                }
                            }
                            // getResourceName turns the id of the missing view into its resource
                            // name for the message.
                            throw new NullPointerException("Missing required view with ID: "
                                    .concat(sheetView.getResources().getResourceName(viewId)));
                        },
                        () -> {
                            // restartCamera also sets isSampleLabelled back to false.
                            getViewModel().resetForm();
                            restartCamera();
                            return Unit.INSTANCE;
                        },
                        () -> {
                            showBarcodeDialog(this, getViewModel().sampleTitle);
                            Dialog dialog = SampleDialogUtils.dialog;
                            if (dialog != null) {
                                dialog.dismiss();
                            }
                            return Unit.INSTANCE;
                        },
                        (color, label, labelled) -> {
                            // Nothing is saved without a photo. The save runs in the lifecycle
                            // scope, so it is cancelled if the activity is destroyed first;
                            // labelled arrives untyped and is cast to Boolean.
                            File image = getViewModel().photoFile;
                            if (image != null) {
                                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ColorSampleSaveTask(this, image, (Boolean) labelled));
                            }
                            return Unit.INSTANCE;
                        },
                        null,
                        "No sample selected",
                        isLabelled,
                        labelled -> {
                            // Written straight into the view model so later saves read it;
                            // restartCamera resets it to false.
                            getViewModel().isSampleLabelled = (Boolean) labelled;
                            return Unit.INSTANCE;
                        },
                        isLoggedIn);
            }
        } catch (Exception ignored) {

        }
    }

    /**
     * Opens the same sample dialog with no colour and the chosen other sample's title as its
     * caption, and routes edits to OtherSampleActivity instead of a colour sheet. Unlike
     * showColorSelectionSheet it has no try block, so setup exceptions reach the caller.
     */
    public final void showOtherSampleSheet() {
        SampleType sampleType;
        this.dismissLoader();
        this.initCameraProvider();

        if (this.isFinishing() || this.isDestroyed()) {
            return;
        }

        boolean isLoggedIn = VisitSession.instance.isLoggedIn();
        sampleType = this.getViewModel().getSampleType();

        String selectedOther;
        // Underscores become spaces for display, e.g. SWAB_KIT shows as SWAB KIT; with no other
        // sample chosen the caption reads No sample selected.
        if (this.getViewModel().otherSample != null) {
            OtherSample otherSample = this.getViewModel().otherSample;
            Intrinsics.checkNotNull(otherSample);
            selectedOther = otherSample.getTitle().replace("_", " ");
        } else {
            selectedOther = "No sample selected";
        }

        String barcode = getViewModel().sampleTitle;
        boolean isLabelled = getViewModel().isSampleLabelled;

        SampleDialogUtils.showSampleSelectionDialog(
                sampleType,
                null,
                barcode,
                this,
                position -> {
                    // Closes the dialog, then opens OtherSampleActivity through the detail
                    // launcher with the current otherSample as a Serializable under OTHER_SAMPLE.
                    Dialog dialog = SampleDialogUtils.dialog;
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    ActivityResultLauncher<Intent> launcher = this.onOtherSampleDetailActivity;
                    Intent intent = new Intent(this, OtherSampleActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("OTHER_SAMPLE", getViewModel().otherSample);
                    intent.putExtras(bundle);
                    launcher.launch(intent);
                    return Unit.INSTANCE;
                },
                () -> {
                    // Resets the form first, then opens OtherSampleActivity with no extras through
                    // the other launcher, so its result goes to a different callback.
                    getViewModel().resetForm();
                    this.onOtherSampleActivity.launch(new Intent(this, OtherSampleActivity.class));
                    return Unit.INSTANCE;
                },
                () -> {
                    showBarcodeDialog(this, getViewModel().sampleTitle);
                    Dialog dialog = SampleDialogUtils.dialog;
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    return Unit.INSTANCE;
                },
                null,
                (label, labelled) -> {
                    // Only with a photo. The photo task runs on an IO scope not tied to this
                    // activity, so it continues after the activity is destroyed, while saveSample,
                    // the photo log and the UI reset run here at once. updateButtonStates comes
                    // after saveSample, so its volume checks read the view model after the save.
                    File image = getViewModel().photoFile;
                    if (image != null) {
                        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new OtherSampleSaveTask(this, image));
                        getViewModel().saveSample((Boolean) labelled);
                        FileUtils fileUtils = FileUtils.INSTANCE;
                        Context applicationContext = getApplicationContext();
                        Intrinsics.checkNotNullExpressionValue(applicationContext, "applicationContext");
                        fileUtils.logPhotoEvent(image, applicationContext);
                        showTubeLayout();
                        updateButtonStates();
                        restartCamera();
                    }
                    return Unit.INSTANCE;
                },
                selectedOther,
                isLabelled,
                labelled -> {
                    getViewModel().isSampleLabelled = (Boolean) labelled;
                    return Unit.INSTANCE;
                },
                isLoggedIn);
    }

    /**
     * Shows the current barcode in an editable custom dialog. Input is plain text capped at 10
     * characters, and the AllCaps filter upper-cases what is typed, so ab12 appears as AB12.
     * Confirm goes to BarcodeSubmitAction with the input binding.
     */
    public static final void showBarcodeDialog(ScanSampleActivity activity, String barcode) {
        BarcodeDialogBinding barcodeInput = BarcodeDialogBinding.inflate(activity.getLayoutInflater());
        barcodeInput.tilBarcode.setHint(activity.getString(R.string.enter_barcode_no));
        barcodeInput.etBarcode.setInputType(InputType.TYPE_CLASS_TEXT);
        barcodeInput.etBarcode.setAllCaps(true);
        barcodeInput.etBarcode.setFilters(new InputFilter[]{
                new InputFilter.LengthFilter(10),
                new InputFilter.AllCaps()
        });
        barcodeInput.etBarcode.setText(barcode);

        // An empty holder, because the dialog does not exist yet when ScanDialogAction is built;
        // it is filled before show so a click never finds it empty.
        Ref.ObjectRef<Dialog> scanDialog = new Ref.ObjectRef<>();

        String title = activity.getString(R.string.update_bar_code);
        Dialog dialog = DialogUtils.createCustomDialog(
                activity,
                title,
                null,
                new View[]{barcodeInput.getRoot()},
                false,
                true,
                activity.getString(R.string.confirm),
                new BarcodeSubmitAction(barcodeInput, activity),
                activity.getString(R.string.cancel),
                new ScanDialogAction(scanDialog, activity),
                null,
                null);

        scanDialog.element = dialog;
        dialog.show();
    }

    public final void confirmExit() {
        Dialog confirmDialog = DialogUtils.createCustomDialog(
                this,
                "Warning",
                "Collected samples will be deleted",
                new View[0],
                false,
                true,
                "Ok",
                () -> {
                    // 0 is Activity.RESULT_CANCELED.
                    setResult(0);
                    finish();
                    return Unit.INSTANCE;
                },
                "Cancel",
                NoopLambda.INSTANCE,
                null,
                null);

        confirmDialog.show();
    }

    /**
     * Builds the view binding by hand, looking up each required view in a fixed order and throwing
     * with its resource name if one is missing. Once bound it sets the content view, observes
     * preview state and the view model's counts, wires click listeners, pins the bottom sheet
     * open, styles the three type cards, selects tubes, asks for camera permission and starts the
     * camera.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = getLayoutInflater().inflate(R.layout.activity_scan_sample, null, false);
        int id = R.id.bottom_sheet_scan_sample;
        // Sheet children are searched inside this container; the later root-level views are
        // searched from root.
        View container = ViewBindings.findChildViewById(root, id);

        if (container != null) {
            int sheetId = R.id.btn_capture;
            // sheetId holds the id of the latest sheet lookup, so the throw after this branch
            // names the missing child.
            MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(container, sheetId);

            if (materialButton != null) {
                sheetId = R.id.btn_next;
                MaterialButton nextBtn = (MaterialButton) ViewBindings.findChildViewById(container, sheetId);
                if (nextBtn != null) {
                    sheetId = R.id.btn_next_top;
                    MaterialButton nextTopBtn = (MaterialButton) ViewBindings.findChildViewById(container, sheetId);
                    if (nextTopBtn != null) {
                        sheetId = R.id.btn_scan_containers;
                        View containersBtn = ViewBindings.findChildViewById(container, sheetId);

                        if (containersBtn != null) {
                            CardBinding cardBinding = CardBinding.bind(containersBtn);
                            sheetId = R.id.btn_scan_others;
                            View othersBtn = ViewBindings.findChildViewById(container, sheetId);
                            if (othersBtn != null) {
                                CardBinding bind = CardBinding.bind(othersBtn);
                                sheetId = R.id.btn_scan_tubes;
                                View tubesBtn = ViewBindings.findChildViewById(container, sheetId);

                                if (tubesBtn != null) {
                                    CardBinding bind1 = CardBinding.bind(tubesBtn);
                                    // The same ConstraintLayout is passed both as the binding root
                                    // and as sheetRoot.
                                    ConstraintLayout sheetRoot = (ConstraintLayout) container;

                                    sheetId = R.id.tv_scan_desc;
                                    AppCompatTextView tvScanDesc = (AppCompatTextView) ViewBindings.findChildViewById(container, sheetId);

                                    if (tvScanDesc != null) {
                                        BottomSheetScanSampleBinding bottomSheet = new BottomSheetScanSampleBinding(
                                                sheetRoot, materialButton, nextBtn, nextTopBtn,
                                                cardBinding, bind, bind1, sheetRoot, tvScanDesc
                                        );

                                        // From here id tracks the lookup, so the throw after these
                                        // checks names the missing root-level view.
                                        id = R.id.btn_close;
                                        AppCompatImageButton imgView = (AppCompatImageButton) ViewBindings.findChildViewById(root, id);

                                        if (imgView != null) {
                                            id = R.id.btn_scan_next;
                                            AppCompatImageButton imgViewNext = (AppCompatImageButton) ViewBindings.findChildViewById(root, id);

                                            if (imgViewNext != null) {
                                                id = R.id.coordinator_layout;
                                                CoordinatorLayout finalLayout = (CoordinatorLayout) ViewBindings.findChildViewById(root, id);

                                                if (finalLayout != null) {
                                                    id = R.id.guideline_tube;
                                                    Guideline guideline = (Guideline) ViewBindings.findChildViewById(root, id);

                                                    if (guideline != null) {
                                                        id = R.id.img_flash;
                                                        AppCompatImageButton imgViewFlash = (AppCompatImageButton) ViewBindings.findChildViewById(root, id);

                                                        if (imgViewFlash != null) {
                                                            id = R.id.img_sample_type_view;
                                                            AppCompatImageView imgTypeView = (AppCompatImageView) ViewBindings.findChildViewById(root, id);

                                                            if (imgTypeView != null) {
                                                                id = R.id.img_tube_view;
                                                                AppCompatImageView imgTubeView = (AppCompatImageView) ViewBindings.findChildViewById(root, id);

                                                                if (imgTubeView != null) {
                                                                    id = R.id.tv_scan_title;
                                                                    AppCompatTextView tvScanTitle = (AppCompatTextView) ViewBindings.findChildViewById(root, id);

                                                                    if (tvScanTitle != null) {
                                                                        id = R.id.view_finder;
                                                                        PreviewView previewView = (PreviewView) ViewBindings.findChildViewById(root, id);

                                                                        if (previewView != null) {
                                                                            ConstraintLayout rootLayout = (ConstraintLayout) root;
                                                                            binding = new ScanSampleBinding(
                                                                                    rootLayout, bottomSheet, imgView, imgViewNext,
                                                                                    finalLayout, guideline, imgViewFlash,
                                                                                    imgTypeView, imgTubeView, tvScanTitle, previewView);

                                                                            setContentView(binding.root);

                                                                            ScanSampleBinding scanBinding = binding;
                                                                            if (scanBinding == null) {
                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                throw null;
                                                                            }
                                                                            PreviewView finder = scanBinding.viewFinder;
                                                                            // Observers bound to this activity receive updates
                                                                            // only while it is at least STARTED and are removed
                                                                            // when it is destroyed.
                                                                            finder.getPreviewStreamState().observe(this, new ScanSampleStateObserver(this, 0));

                                                                            // Observe ViewModel LiveData
                                                                            SampleCollectionViewModel vm = this.getViewModel();
                                                                            // Each observer takes this activity plus an integer
                                                                            // that is passed as given.
                                                                            vm.getTubeCount().observe(this, new ScanSampleButtonObserver(this, 0));
                                                                            vm.getContainerCount().observe(this, new ActivityObserver(this, 4));
                                                                            vm.getOthersCount().observe(this, new ScanSampleStateObserver(this, 1));
                                                                            vm.getHasSamples().observe(this, new ScanSampleButtonObserver(this, 1));
                                                                            vm.getVolumeSufficient().observe(this, IgnoringObserver.scanIgnorer);

                                                                            BottomSheetScanSampleBinding sheetBinding;
                                                                            if (binding == null) {
                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                throw null;
                                                                            }

                                                                            sheetBinding = binding.bottomSheetScanSample;

                                                                            // The listeners must be set before the performClick
                                                                            // further down, which depends on the tubes one.
                                                                            binding.btnClose.setOnClickListener(new ScanSampleClickHandler(this, 0));
                                                                            sheetBinding.btnScanTubes.btnIcon.setOnClickListener(new ScanSampleClickListener(this, 1));
                                                                            sheetBinding.btnScanContainers.btnIcon.setOnClickListener(new ViewClickListener(this, 4));
                                                                            sheetBinding.btnScanOthers.btnIcon.setOnClickListener(new ScanSampleClickHandler(this, 1));
                                                                            sheetBinding.btnNextTop.setOnClickListener(new ScanSampleClickListener(this, 2));

                                                                            SampleColorResolver.setStatusBarColor(this, this.getColor(R.color.translucent),
                                                                                    true);

                                                                            if (binding == null) {
                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                throw null;
                                                                            }

                                                                            ConstraintLayout bottomSheetCard = binding.bottomSheetScanSample.sheetRoot;
                                                                            Intrinsics.checkNotNullExpressionValue(bottomSheetCard, "binding.bottomSheetScanSample.sheetRoot");

                                                                            BottomSheetBehavior from = BottomSheetBehavior.from(bottomSheetCard);
                                                                            Intrinsics.checkNotNullExpressionValue(from, "from(bottomSheetCard)");

                                                                            // The sheet cannot be swiped away, and 3 is
                                                                            // BottomSheetBehavior.STATE_EXPANDED, so it opens
                                                                            // fully.
                                                                            from.setHideable(false);
                                                                            from.setState(3);

                                                                            View cardBackground;
                                                                            if (binding == null) {
                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                throw null;
                                                                            }

                                                                            cardBackground = binding.bottomSheetScanSample.btnScanTubes.bgView;
                                                                            Intrinsics.checkNotNullExpressionValue(cardBackground, "binding.bottomSheetScanSample.btnScanTubes.bgView");
                                                                            // All three card backgrounds are made visible so
                                                                            // updateSampleTypeIcons can tint them.
                                                                            cardBackground.setVisibility(0);

                                                                            if (binding == null) {
                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                throw null;
                                                                            }

                                                                            cardBackground = binding.bottomSheetScanSample.btnScanContainers.bgView;
                                                                            Intrinsics.checkNotNullExpressionValue(cardBackground, "binding.bottomSheetScanS\u2026.btnScanContainers.bgView");
                                                                            cardBackground.setVisibility(0);

                                                                            if (binding == null) {
                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                throw null;
                                                                            }

                                                                            cardBackground = binding.bottomSheetScanSample.btnScanOthers.bgView;
                                                                            Intrinsics.checkNotNullExpressionValue(cardBackground, "binding.bottomSheetScanSample.btnScanOthers.bgView");
                                                                            cardBackground.setVisibility(0);

                                                                            if (binding == null) {
                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                throw null;
                                                                            }

                                                                            BottomSheetScanSampleBinding cardsBinding = binding.bottomSheetScanSample;
                                                                            Intrinsics.checkNotNullExpressionValue(cardsBinding, "binding.bottomSheetScanSample");

                                                                            CardBinding tubesCard = cardsBinding.btnScanTubes;
                                                                            Intrinsics.checkNotNullExpressionValue(tubesCard, "binding.btnScanTubes");

                                                                            AppCompatImageButton cardIcon = tubesCard.btnIcon;
                                                                            // Initial look before any selection: the tubes icon
                                                                            // has an amber background, containers and others
                                                                            // grey, each icon an add-circle tinted neutral under
                                                                            // a white title. The numbers in the titles are fixed
                                                                            // text, 4, 1 and 1, not values read from the view
                                                                            // model.
                                                                            int color = ContextCompat.getColor(this, R.color.amber);
                                                                            cardIcon.setBackgroundTintList(ColorStateList.valueOf(color));
                                                                            tubesCard.btnIcon.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.icn_add_circle));
                                                                            DrawableCompat.setTintList(tubesCard.btnIcon.getDrawable(),
                                                                                    ColorStateList.valueOf(this.getColor(R.color.neutral)));
                                                                            tubesCard.tvTitle.setText(this.getString(R.string.label_tubes, "4"));
                                                                            tubesCard.tvTitle.setTextColor(this.getResources().getColor(R.color.white, null));

                                                                            CardBinding containersCard = cardsBinding.btnScanContainers;
                                                                            Intrinsics.checkNotNullExpressionValue(containersCard, "binding.btnScanContainers");

                                                                            containersCard.btnIcon.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(this, R.color.grey)));
                                                                            containersCard.btnIcon.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.icn_add_circle));
                                                                            DrawableCompat.setTintList(containersCard.btnIcon.getDrawable(),
                                                                                    ColorStateList.valueOf(this.getColor(R.color.neutral)));
                                                                            containersCard.tvTitle.setText(this.getString(R.string.label_containers, "1"));
                                                                            containersCard.tvTitle.setTextColor(this.getResources().getColor(R.color.white, null));

                                                                            CardBinding othersCard = cardsBinding.btnScanOthers;
                                                                            Intrinsics.checkNotNullExpressionValue(othersCard, "binding.btnScanOthers");

                                                                            othersCard.btnIcon.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(this, R.color.grey)));
                                                                            othersCard.btnIcon.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.icn_add_circle));
                                                                            DrawableCompat.setTintList(othersCard.btnIcon.getDrawable(),
                                                                                    ColorStateList.valueOf(this.getColor(R.color.neutral)));
                                                                            othersCard.tvTitle.setText(this.getString(R.string.label_others, "1"));
                                                                            othersCard.tvTitle.setTextColor(this.getResources().getColor(R.color.white, null));

                                                                            if (binding == null) {
                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                throw null;
                                                                            }

                                                                            // Runs the tubes listener set above as if tapped, so
                                                                            // it must come after setOnClickListener or the click
                                                                            // would do nothing.
                                                                            binding.bottomSheetScanSample.btnScanTubes.btnIcon.performClick();

                                                                            if (binding == null) {
                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                throw null;
                                                                            }

                                                                            binding.imgFlash.setOnClickListener(new ScanSampleClickListener(this, 0));

                                                                            // Requests the permission, or starts the provider at
                                                                            // once when it is already granted.
                                                                            this.requestCameraPermission("android.permission.CAMERA", PERMISSION_REQUEST_CODE);
                                                                            // Stores type as Sample-Image in EncryptedPrefs
                                                                            // before any photo is taken.
                                                                            EncryptedPrefs.Companion.getInstance().putString2("type", "Sample-Image");
                                                                            FileUtils fileUtils = FileUtils.INSTANCE;
                                                                            File cacheDir = this.getCacheDir();
                                                                            Intrinsics.checkNotNullExpressionValue(cacheDir, "cacheDir");

                                                                            tempImageFile = fileUtils.createTestSamplesDir(cacheDir);
                                                                            // Starts the delayed analysis setup; startCamera
                                                                            // runs on its own once the provider future
                                                                            // completes.
                                                                            this.restartCamera();
                                                                            return;
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                        // Reached when a root-level view after the sheet is
                                        // missing; id names it.
                                        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached when a sheet child, tv_scan_desc included, is missing; sheetId names it.
            throw new NullPointerException("Missing required view with ID: ".concat(container.getResources().getResourceName(sheetId)));
        }
        // Reached only when the sheet container itself is missing, while id still holds
        // bottom_sheet_scan_sample.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    /**
     * After shutdown the executor takes no new analysis work, though tasks already queued still
     * run. The shared selection dialog is dismissed if showing, because a dialog left open after
     * its activity is destroyed leaks its window.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        this.cameraExecutorService.shutdown();
        Dialog dialog = SampleDialogUtils.dialog;
        if (dialog != null && dialog.isShowing()) {
            Dialog current = SampleDialogUtils.dialog;
            if (current != null) {
                current.dismiss();
            }
        }
    }

    /**
     * Refreshes button states and the view model's volume flag and counts on every return to the
     * screen. While the permission warning is showing it stops there, so a user who denied is not
     * asked again beneath it; otherwise the permission and camera flow runs again.
     */
    @Override
    public final void onResume() {
        super.onResume();
        this.updateButtonStates();
        SampleCollectionViewModel viewModel1 = this.getViewModel();
        viewModel1.updateVolumeSufficient();
        SampleCollectionViewModel viewModel2 = this.getViewModel();
        viewModel2.updateTubeCount();
        viewModel2.updateContainerCount();
        viewModel2.updateOthersCount();
        Dialog dialog = this.permissionsDialog;
        if (dialog != null && dialog.isShowing()) {
            return;
        }
        this.requestCameraPermission("android.permission.CAMERA", PERMISSION_REQUEST_CODE);
        // When permission is granted, requestCameraPermission has already called
        // initCameraProvider, and restartCamera calls it once more 500 ms later, so startCamera
        // runs several times; each run unbinds all and rebinds, keeping a bound analysis. Analysis
        // binding lands about 1.5 s after resume.
        this.initCameraProvider();
        this.getHandler().postDelayed(new Runnable() {
            @Override
            public final void run() {
                restartCamera();
            }
        }, 500L);
    }

    /**
     * Each call fetches a fresh provider future. A single-thread executor is created only when none
     * exists or the previous one has been shut down.
     */
    @SuppressLint("UnsafeOptInUsageError")
    public final void initCameraProvider() {
        if (this.cameraExecutorService == null || this.cameraExecutorService.isShutdown()) {
            ExecutorService executorService = Executors.newSingleThreadExecutor();
            Intrinsics.checkNotNullExpressionValue(executorService, "newSingleThreadExecutor()");
            this.cameraExecutorService = executorService;
        }
        ListenableFuture<ProcessCameraProvider> future = ProcessCameraProvider.getInstance(this);
        this.cameraProviderFuture = future;

        Executor mainExecutor = ContextCompat.getMainExecutor(this);
        // Each call adds a listener to a new future, so every call leads to one startCamera run,
        // on the main thread where bindToLifecycle has to be called.
        future.addListener(this::startCamera, mainExecutor);
    }

    /**
     * Runs once the provider is ready: binds the preview and the still capture to the back camera.
     * The analysis use case is bound separately by bindCamera.
     */
    public final void startCamera() {
        try {
            // This runs from a provider future's listener; if a newer future has replaced the
            // field since, get() waits for that one.
            ProcessCameraProvider provider = this.cameraProviderFuture.get();
            Preview preview = new Preview.Builder().build();
            preview.setSurfaceProvider(this.binding.viewFinder.getSurfaceProvider());
            ImageCapture capture = new ImageCapture.Builder().build();
            // Stored before binding, so bindCamera's check passes even if the bind below fails.
            this.captureUseCase = capture;
            // An analysis that bindCamera already bound is kept, since unbindAll would drop it.
            ImageAnalysis analysis = this.imageAnalysis;
            boolean analysisBound = analysis != null && provider.isBound(analysis);
            provider.unbindAll();
            this.camera = analysisBound
                    ? provider.bindToLifecycle(this, CameraSelector.DEFAULT_BACK_CAMERA, preview, capture, analysis)
                    : provider.bindToLifecycle(this, CameraSelector.DEFAULT_BACK_CAMERA, preview, capture);
        } catch (Exception e) {
            // Failures are logged under Barcode and swallowed, leaving camera as it was.
            String msg = e.getMessage();
            Log.e("Barcode", msg != null ? msg : "IllegalStateException");
        }
    }

    /**
     * Clears the labelled flag, requests the provider again and, 1000 ms later on the main
     * handler, rebuilds the analysis, attaches the analyzer and binds it. setAnalyzerActive acts
     * on whatever imageAnalysis holds, so it must follow the rebuild, and bindCamera needs both.
     * The get() calls inside block the main thread until the future is done, which the delay makes
     * less likely. An exception skips the remaining steps and is dropped.
     */
    public final void restartCamera() {
        this.getViewModel().isSampleLabelled = false;
        this.initCameraProvider();
        this.getHandler().postDelayed(new Runnable() {
            @Override
            public final void run() {
                try {
                    rebuildImageAnalysis(ScanSampleActivity.this);
                    setAnalyzerActive(ScanSampleActivity.this, true);
                    bindCamera(ScanSampleActivity.this);
                } catch (Exception ignored) {

                }
            }
        }, 1000L);
    }

    /**
     * Back presses open the exit warning instead of finishing directly.
     */
    @Override
    public final void onBackPressed() {
        confirmExit();
    }

    /**
     * Only the camera request code is handled. The pending flag is cleared first so a later
     * request can be sent. 0 is PERMISSION_GRANTED, and an empty result, returned when a request
     * is cancelled, counts as denied. Example: {0} starts the provider, while {-1} or {} shows the
     * warning unless it is already showing.
     */
    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == PERMISSION_REQUEST_CODE) {
            cameraPermissionRequestPending = false;
            if (grantResults.length != 0 && grantResults[0] == 0) {
                this.initCameraProvider();
            } else {
                Dialog dialog = permissionsDialog;
                if (dialog != null && dialog.isShowing()) {
                    return;
                }

                // Open Settings opens this app's details page in system settings through a package
                // URI built from the package name; Close finishes the activity.
                this.permissionsDialog = DialogUtils.createCustomDialog(
                        this,
                        "Warning",
                        "Camera permission required to scan, Please allow it from app settings",
                        new View[0],
                        false,
                        true,
                        "Open Settings",
                        () -> {
                            Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                            Uri uri = Uri.fromParts("package", getPackageName(), null);
                            intent.setData(uri);
                            startActivity(intent);
                            return Unit.INSTANCE;
                        },
                        "Close",
                        () -> {
                            finish();
                            return Unit.INSTANCE;
                        },
                        null,
                        null);

                this.permissionsDialog.show();
            }
        }
    }

    /**
     * Checks the camera permission and either sends one request, whose outcome arrives in
     * onRequestPermissionsResult, or goes straight to initCameraProvider.
     */
    public final void requestCameraPermission(String permission, int requestCode) {
        int resultCode = ContextCompat.checkSelfPermission(this, "android.permission.CAMERA");
        // -1 is PERMISSION_DENIED; any other value takes the else branch as granted.
        if (resultCode == -1) {
            // onCreate and onResume both get here on a first launch; a second request while the
            // first prompt is open would come back at once as an empty (denied) result.
            if (!cameraPermissionRequestPending) {
                cameraPermissionRequestPending = true;
                ActivityCompat.requestPermissions(this, new String[]{"android.permission.CAMERA"}, requestCode);
            }
        } else {
            initCameraProvider();
        }
    }

    /**
     * Assigned once in the constructor and read only through getViewModel.
     */
    public final ViewModelLazy viewModelLazy;

    /**
     * With true, attaches the shared analyzer on the single camera thread, so frames are analysed
     * one at a time off the main thread; false detaches it. Both do nothing before an analysis
     * exists. Enabling needs initCameraProvider to have created the executor, or it throws an
     * uninitialized-property error.
     */
    public static final void setAnalyzerActive(ScanSampleActivity activity, boolean b) {
        if (b) {
            ImageAnalysis analysis = activity.imageAnalysis;
            if (analysis != null) {
                ExecutorService executorService = activity.cameraExecutorService;
                if (executorService == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("cameraExecutorService");
                    throw null;
                }
                analysis.setAnalyzer(executorService, activity.cameraAnalyzer);
            }

        } else {
            ImageAnalysis analysis = activity.imageAnalysis;
            if (analysis != null) {
                analysis.clearAnalyzer();
            }
        }
    }

    /**
     * Unbinds the old analysis, then builds a YUV_420_888 analysis whose target rotation comes
     * from the preview's display. If the preview has no display yet, no new instance is made and
     * imageAnalysis keeps the old one, now unbound, which bindCamera binds again. The provider
     * get() blocks if the future has not completed.
     */
    public static final void rebuildImageAnalysis(ScanSampleActivity activity) throws Exception {
        ProcessCameraProvider cameraProvider = activity.cameraProviderFuture.get();

        ImageAnalysis previousAnalysis = activity.imageAnalysis;
        if (previousAnalysis != null) {
            // Unbinding the old instance stops it receiving frames once it is replaced.
            cameraProvider.unbind(previousAnalysis);
        }

        ScanSampleBinding viewBinding = activity.binding;
        // getDisplay() is null until the PreviewView is attached to a window.
        if (viewBinding.viewFinder.getDisplay() != null) {
            viewBinding.viewFinder.getDisplay().getRotation();
            ImageAnalysis.Builder builder = new ImageAnalysis.Builder();
            builder.setOutputImageFormat(ImageAnalysis.OUTPUT_IMAGE_FORMAT_YUV_420_888);
            // A Surface.ROTATION_* value, for example ROTATION_90 after a quarter turn, so frames
            // are labelled with the screen's current rotation.
            int rotation = viewBinding.viewFinder.getDisplay().getRotation();
            builder.getMutableConfig().insertOption(ImageOutputConfig.OPTION_TARGET_ROTATION, rotation);
            activity.imageAnalysis = builder.build();
        }
    }
}
