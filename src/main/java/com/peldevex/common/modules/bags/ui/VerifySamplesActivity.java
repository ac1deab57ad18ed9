/*
 * Shows the samples collected on a visit in three collapsible sections: tube, container and
 * others. onCreate binds the layout by hand, gives each section a list adapter, a tile click
 * listener and a delete listener, and subscribes observers to the view model's LiveData. onResume
 * re-reads summaries and delivered samples from VisitSession, so the screen refreshes each time it
 * returns to the foreground. Result launchers handle the bag and eTRF barcode scans, document
 * pickers and the bag details screen. Each "scan more" dialog answers Yes by rescanning an eTRF
 * and No by moving the gathered documents into the session's current bag and opening
 * BagDetailsActivity in edit mode.
 */
package com.peldevex.common.modules.bags.ui;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.res.ResourcesCompat;
import androidx.lifecycle.ViewModelLazy;

import app.bag.details.VerifySamplesViewModel;
import app.bags.adapter.CollectedSampleAdapter;
import app.bags.adapter.SampleListAdapter;
import app.bags.callbacks.IgnoringObserver;
import app.bags.callbacks.VerifyRemoveCollectedSampleAction;
import app.bags.callbacks.VerifyRemoveSampleAction;
import app.bags.callbacks.VerifyRemoveTubeAction;
import app.bags.callbacks.VerifySamplesLabResultCallback;
import app.bags.callbacks.VerifySamplesObserver;
import app.bags.callbacks.VerifySamplesObserver2;
import app.bags.callbacks.VerifySamplesResultCallback;
import app.bags.callbacks.VerifySamplesResultHandler;
import app.bags.callbacks.VerifySamplesUiObserver;
import app.core.FileUtils;
import app.core.VisitSession;
import app.dialogs.DialogUtils;
import app.encoding.BagUploadBinding;
import app.history.ActionClickListener;
import app.history.ClickHandler;
import app.history.ItemClickListener;
import com.google.mlkit.vision.documentscanner.GmsDocumentScanner;
import app.ui.binding.ItemRowBinding;
import app.ui.binding.SampleSectionBinding;
import app.ui.listeners.DashboardClickListener;
import app.ui.listeners.DispatchClickListener;
import app.ui.listeners.ViewClickListener;
import app.viewbinding.DetailBinding;

import com.google.android.material.button.MaterialButton;
import com.peldevex.cc.R;
import com.peldevex.common.modules.bags.models.Bag;
import com.peldevex.common.modules.bags.models.Document;
import com.peldevex.common.modules.handOver.ui.ScanQrOrBarcodeActivity;
import com.peldevex.common.ui.BaseActivity;

import java.util.ArrayList;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import androidx.viewbinding.ViewBindings;

public final class VerifySamplesActivity extends BaseActivity {

    public BagUploadBinding bagUploadBinding;
    /**
     * Assigned only in onCreate and null before it. Any code that reads it, such as the click
     * handlers built from it, must run after onCreate.
     */
    public ItemRowBinding viewBinding;
    public static final int REQUEST_CODE_DEFAULT = 0;

    /**
     * Resolved on the first getViewModel call through the store, factory and extras providers.
     * That call must come after the activity is attached to its application, or getViewModelStore
     * throws. The instance lives in the activity's ViewModelStore, so it survives configuration
     * changes.
     */
    public final Lazy<VerifySamplesViewModel> viewModelLazy = new ViewModelLazy<VerifySamplesViewModel>(Reflection.getOrCreateKotlinClass(VerifySamplesViewModel.class), new ViewModelStoreProvider(this), new ViewModelFactoryProvider(this), new ViewModelExtrasProvider(this));

    public final VerifySamplesViewModel getViewModel() {
        return viewModelLazy.getValue();
    }

    public AlertDialog alertDialog;
    /**
     * openBagDetails hands these two lists to the session's current bag before launching bag
     * details.
     */
    public final ArrayList<Document> etrfDocuments = new ArrayList<>();
    public final ArrayList<Document> otherDocuments = new ArrayList<>();

    /**
     * Field initializers run at construction, before the activity starts, which
     * registerForActivityResult requires. The registry keys each launcher by a running counter, so
     * the order of these registrations, including the unnamed one in the initializer block, must
     * stay the same for a pending result to reach the right callback after recreation.
     */
    public final ActivityResultLauncher scanResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new VerifySamplesResultHandler(this, 0));

    public final SampleListAdapter sampleListAdapter = new SampleListAdapter();
    public final CollectedSampleAdapter tubeSamplesAdapter = new CollectedSampleAdapter(true, 2);
    public final CollectedSampleAdapter containerSamplesAdapter = new CollectedSampleAdapter(true, 2);
    public final CollectedSampleAdapter othersSamplesAdapter = new CollectedSampleAdapter();
    public final ActivityResultLauncher documentPickerLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new VerifySamplesLabResultCallback(this, 0));
    public final ActivityResultLauncher etrfPickerLauncher = registerForActivityResult(new ActivityResultContracts.StartIntentSenderForResult(), new VerifySamplesResultCallback(this, 0));
    public final ActivityResultLauncher otherPickerLauncher = registerForActivityResult(new ActivityResultContracts.StartIntentSenderForResult(), new VerifySamplesResultHandler(this, 1));

    {
        // Registered for its callback only; the launcher itself is never kept.
        registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new VerifySamplesLabResultCallback(this, 1));
    }

    public final ActivityResultLauncher permissionLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new VerifySamplesResultCallback(this, 1));
    public final ActivityResultLauncher bagScanLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new VerifySamplesResultHandler(this, 2));
    public final ActivityResultLauncher etrfScanLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new VerifySamplesLabResultCallback(this, 2));
    public final ActivityResultLauncher bagDetailsLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new VerifySamplesResultCallback(this, 2));

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Bind the inflated layout by hand, failing on the first missing child view.
        View rootView = getLayoutInflater().inflate(R.layout.activity_verify_samples, null, false);
        // Updated before each lookup, so when a findChildViewById returns null the throw at the
        // end names that view's ID.
        int missingViewId = R.id.app_bar;
        View appBarView = ViewBindings.findChildViewById(rootView, R.id.app_bar);
        if (appBarView != null) {
            DetailBinding appBarBinding = DetailBinding.bind(appBarView);
            missingViewId = R.id.btn_confirm;
            MaterialButton confirmButton = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.btn_confirm);
            if (confirmButton != null) {
                missingViewId = R.id.container_summary_layout;
                View containerSummaryView = ViewBindings.findChildViewById(rootView, R.id.container_summary_layout);
                if (containerSummaryView != null) {
                    SampleSectionBinding containerSummary = SampleSectionBinding.bind(containerSummaryView);
                    missingViewId = R.id.others_summary_layout;
                    View othersSummaryView = ViewBindings.findChildViewById(rootView, R.id.others_summary_layout);
                    if (othersSummaryView != null) {
                        SampleSectionBinding othersSummary = SampleSectionBinding.bind(othersSummaryView);
                        missingViewId = R.id.tube_summary_layout;
                        View tubeSummaryView = ViewBindings.findChildViewById(rootView, R.id.tube_summary_layout);
                        if (tubeSummaryView != null) {
                            SampleSectionBinding tubeSummary = SampleSectionBinding.bind(tubeSummaryView);
                            // Each section binding goes to one slot: extraOne is the container
                            // section, extraTwo is others and extraThree is tube, as the icons set
                            // below confirm.
                            viewBinding = new ItemRowBinding((ConstraintLayout) rootView, appBarBinding, confirmButton, containerSummary, othersSummary, tubeSummary, 2);
                            setContentView(viewBinding.getRoot());

                            // Sets up the app bar: a title, an add icon with its own listener on
                            // thirdView, and fourthView hidden (8 is View.GONE).
                            viewBinding.appBar.textThree.setText(getString(R.string.label_verify_samples));
                            ((AppCompatImageView) viewBinding.appBar.secondView).setOnClickListener(new ViewClickListener(this, 5));
                            ((AppCompatImageButton) viewBinding.appBar.thirdView).setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.icn_add_circle, (Resources.Theme) null));
                            ((AppCompatImageButton) viewBinding.appBar.thirdView).setOnClickListener(new DispatchClickListener(this, 9));
                            ((AppCompatImageButton) viewBinding.appBar.fourthView).setVisibility(8);
                            ((SampleSectionBinding) viewBinding.extraThree).samplesList.setAdapter(tubeSamplesAdapter);
                            ((SampleSectionBinding) viewBinding.extraThree).summaryList.setAdapter(sampleListAdapter);
                            ((SampleSectionBinding) viewBinding.extraOne).samplesList.setAdapter(containerSamplesAdapter);
                            ((SampleSectionBinding) viewBinding.extraTwo).samplesList.setAdapter(othersSamplesAdapter);
                            ((SampleSectionBinding) viewBinding.extraThree).sampleIcon.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.ic_tube_unselected, (Resources.Theme) null));
                            ((SampleSectionBinding) viewBinding.extraOne).sampleIcon.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.ic_container_unselected, (Resources.Theme) null));
                            ((SampleSectionBinding) viewBinding.extraTwo).sampleIcon.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.ic_others_unselected, (Resources.Theme) null));
                            ((SampleSectionBinding) viewBinding.extraThree).clickTile.setOnClickListener(new ClickHandler(this, viewBinding, 6));
                            // Each section pairs its tile click listener with a delete listener on
                            // that section's adapter.
                            tubeSamplesAdapter.onDeleteListener = new VerifyRemoveCollectedSampleAction(this);
                            ((SampleSectionBinding) viewBinding.extraOne).clickTile.setOnClickListener(new ActionClickListener(this, viewBinding, 7));
                            containerSamplesAdapter.onDeleteListener = new VerifyRemoveSampleAction(this);
                            ((SampleSectionBinding) viewBinding.extraTwo).clickTile.setOnClickListener(new ItemClickListener(this, viewBinding, 8));
                            othersSamplesAdapter.onDeleteListener = new VerifyRemoveTubeAction(this);
                            ((MaterialButton) viewBinding.view).setOnClickListener(new DashboardClickListener(this, 8));
                            // With the activity as lifecycle owner, callbacks arrive only while it
                            // is at least started and are dropped on destroy. A LiveData that
                            // already holds a value delivers it as soon as its observer becomes
                            // active.
                            getViewModel().getScanState().observe(this, IgnoringObserver.verifyIgnorer);
                            getViewModel().getVerifyState().observe(this, new VerifySamplesObserver(this, 0));
                            getViewModel().getDocumentState().observe(this, new VerifySamplesUiObserver(this, 1));
                            getViewModel().getBagReady().observe(this, new VerifySamplesObserver2(this, 1));
                            getViewModel().getBagState().observe(this, new VerifySamplesObserver(this, 1));
                            getViewModel().getMutableBagSaved().observe(this, new VerifySamplesUiObserver(this, 2));
                            getViewModel().getLoading().observe(this, new VerifySamplesObserver2(this, 2));
                            getViewModel().getRefreshing().observe(this, new VerifySamplesObserver(this, 2));
                            getViewModel().getUploadProgress().observe(this, new VerifySamplesUiObserver(this, 3));
                            VerifySamplesViewModel verifySamplesViewModel = getViewModel();
                            verifySamplesViewModel.getCollectedSummariesLive().observe(this, new VerifySamplesObserver2(this, 3));
                            verifySamplesViewModel.getBagSummariesLive().observe(this, new VerifySamplesUiObserver(this, 0));
                            verifySamplesViewModel.getCollectedSamplesLive().observe(this, new VerifySamplesObserver2(this, 0));
                            return;
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. getResourceName turns the ID into a
        // readable name for the exception message.
        String resourceName = rootView.getResources().getResourceName(missingViewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onResume() {
        // Runs on every return to this screen, including after the scanner or bag details screens
        // finish. It re-emits both summaries and reloads the samples from the session.
        super.onResume();
        VerifySamplesViewModel verifySamplesViewModel = getViewModel();
        verifySamplesViewModel.emitCollectedSummaries();
        verifySamplesViewModel.emitBagSummaries();
        // setValue must run on the main thread, which holds here because onResume runs on it.
        verifySamplesViewModel.collectedSamples.setValue(VisitSession.getInstance().deliveredSamples);
    }

    /**
     * Flips the section's expandableLayout between VISIBLE (0) and GONE (8) and swaps the arrow to
     * match. Only VISIBLE counts as open. For example, a layout that is GONE or INVISIBLE (4)
     * becomes VISIBLE with the up arrow, and a VISIBLE one becomes GONE with the down arrow.
     */
    public final void toggleSampleSection(SampleSectionBinding sampleSection) {
        View sampleExpandableLayout = sampleSection.expandableLayout;
        boolean isCurrentlyVisible = sampleExpandableLayout.getVisibility() == 0;
        boolean isTragetExpanded = !isCurrentlyVisible;
        View sampleExpandableLayout2 = sampleSection.expandableLayout;
        sampleExpandableLayout2.setVisibility(isTragetExpanded ? 0 : 8);
        AppCompatImageView appCompatImageView = sampleSection.arrowIcon;
        Resources resources = getResources();
        int resourceId = isTragetExpanded ? R.drawable.ic_arrow_up : R.drawable.ic_arrow_down;
        // A null theme loads the drawable without resolving theme attributes.
        Resources.Theme theme = null;
        appCompatImageView.setImageDrawable(ResourcesCompat.getDrawable(resources, resourceId, theme));
    }

    /**
     * Opens ScanQrOrBarcodeActivity in barcode mode with titles for a bag ID. The result goes to
     * bagScanLauncher's callback.
     */
    public final void launchBagScanner() {
        bagScanLauncher.launch(new Intent(this, ScanQrOrBarcodeActivity.class).putExtra("ACTIVITY_TITLE", getString(R.string.scan_bag_id)).putExtra("SCAN_BOTTOM_TITLE", getString(R.string.scan_your_bag_id)).putExtra("IS_BARCODE_SCANNER", true));
    }

    /**
     * Uses the same scanner as the bag scan but adds the from_lab_id_scan flag and scan type 1,
     * and sends its result to etrfScanLauncher's callback. ScanMoreEtrfAction calls it with the
     * activity it captured.
     */
    public static final void launchEtrfScanner(VerifySamplesActivity activity) {
        activity.etrfScanLauncher.launch(new Intent(activity, ScanQrOrBarcodeActivity.class).putExtra("ACTIVITY_TITLE", activity.getString(R.string.etrf)).putExtra("SCAN_BOTTOM_TITLE", activity.getString(R.string.scan_your_etrf_id)).putExtra("IS_BARCODE_SCANNER", true).putExtra("from_lab_id_scan", true).putExtra("from_scan_type", 1));
    }

    /**
     * Builds the document scanner from FileUtils and asks it for a start intent. ML Kit returns
     * that intent later as an IntentSender in the success listener, not from this call.
     */
    public final void checkPermissions() {
        GmsDocumentScanner scannerConfig = FileUtils.INSTANCE.buildScannerConfig();
        scannerConfig.getStartScanIntent(this).addOnSuccessListener(new VerifySamplesResultHandler(this, 3));
    }

    /**
     * Yes starts another eTRF scan and No opens bag details. A user can therefore keep scanning
     * eTRF documents until answering No.
     */
    public final void showScanMoreDialog() {
        DialogUtils.createCustomDialog(this, getString(R.string.alert), getString(R.string.do_you_want_scan_more_trf_documents), new View[0], false, true, getString(R.string.yes), new ScanMoreEtrfAction(this), getString(R.string.no), new OpenBagDetailsAction(this), null, null).show();
    }

    /**
     * OK finishes the activity and Cancel closes the dialog and nothing else.
     */
    public final void showAbortDialog() {
        DialogUtils.createCustomDialog(this, "Warning", "Do you want to abort the process?", new View[0], false, true, "OK", new FinishAction(this), "Cancel", DoNothingAction.INSTANCE, null, null).show();
    }

    /**
     * If the session has no current bag, the documents are not attached, and the BAG extra is
     * null.
     */
    public final void openBagDetails() {
        VisitSession companion = VisitSession.getInstance();
        Bag bag = companion.currentBag;
        if (bag != null) {
            bag.setEtrfDocuments(etrfDocuments);
        }
        VisitSession companion2 = VisitSession.getInstance();
        Bag bag2 = companion2.currentBag;
        if (bag2 != null) {
            bag2.setOtherDocuments(otherDocuments);
        }
        Intent intent = new Intent(this, BagDetailsActivity.class);
        Bundle bundle = new Bundle();
        // Stored as Serializable, so BagDetailsActivity receives a deserialized copy of the bag,
        // not the session's object.
        bundle.putSerializable("BAG", VisitSession.getInstance().currentBag);
        bundle.putBoolean("IS_EDIT_MODE", true);
        intent.putExtras(bundle);
        bagDetailsLauncher.launch(intent);
    }

    @Override
    public final void onBackPressed() {
        showAbortDialog();
    }

    /**
     * The app bar's back icon (ViewClickListener 5): like the back key, it asks whether to abort.
     */
    public final void submitSamples() {
        showAbortDialog();
    }

    /**
     * The OK action of the abort dialog. It holds the activity and finishes it when invoked.
     */
    private static final class FinishAction extends Lambda<Unit> implements Function0<Unit> {
        private final VerifySamplesActivity activity;

        FinishAction(VerifySamplesActivity activity) {
            super(0);
            this.activity = activity;
        }

        @Override
        public final Unit invoke() {
            this.activity.finish();
            return Unit.INSTANCE;
        }
    }

    /**
     * The Yes action of the scan-more dialog. It starts another eTRF scan through
     * launchEtrfScanner.
     */
    private static final class ScanMoreEtrfAction extends Lambda<Unit> implements Function0<Unit> {
        private final VerifySamplesActivity activity;

        ScanMoreEtrfAction(VerifySamplesActivity activity) {
            super(0);
            this.activity = activity;
        }

        @Override
        public final Unit invoke() {
            VerifySamplesActivity.launchEtrfScanner(this.activity);
            return Unit.INSTANCE;
        }
    }

    /**
     * The No action of the scan-more dialog. It moves the documents into the bag and opens bag
     * details through openBagDetails.
     */
    private static final class OpenBagDetailsAction extends Lambda<Unit> implements Function0<Unit> {
        private final VerifySamplesActivity activity;

        OpenBagDetailsAction(VerifySamplesActivity activity) {
            super(0);
            this.activity = activity;
        }

        @Override
        public final Unit invoke() {
            this.activity.openBagDetails();
            return Unit.INSTANCE;
        }
    }

}
