/*
 * Runs the Master Box summary screen of a handover. onCreate inflates the view and copies the
 * FROM_CC and INTERCITY_FLAG intent extras into the view model and a field. It then wires click
 * listeners and lifecycle-bound LiveData observers, and asks the view model for box details. One
 * lazily created IntercityBagDetailsViewModel holds the shared state, read through getViewModel.
 * Four launchers are registered at construction and one in onCreate; they open the scanner,
 * details and transport mode screens, and each result goes to a handler object built with this
 * activity and an int. The launch methods use binding, so they must run only after onCreate.
 */
package com.peldevex.common.ui.intercity.cyveria;

import android.content.Context;
import android.content.Intent;
import android.os.BaseBundle;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.ViewModelLazy;

import adapters.AssetStatusAdapter;

import app.callbacks.CallbackDispatcher;
import app.cyveria.ui.AssetLoadedAction;
import app.cyveria.ui.BagImageResultHandler;
import app.cyveria.ui.BagSummaryObserver;
import app.cyveria.ui.BagSummaryClickListener;
import app.cyveria.ui.BagSummaryObserver2;
import app.cyveria.ui.BagSummaryUiObserver;
import app.cyveria.ui.QrScanResultHandler;
import app.core.VisitSession;
import sheets.BottomSheetBinding;
import app.ui.binding.FeActivityBinding;
import app.ui.listeners.DashboardClickListener;
import app.ui.listeners.ViewClickListener;
import app.viewbinding.DetailBinding;

import coil.Coil;
import coil.ImageLoader;
import coil.request.ImageRequest;

import com.peldevex.cc.R;
import com.peldevex.common.modules.handOver.ui.ScanQrOrBarcodeActivity;
import com.peldevex.common.repo.api.response.cc.CcLoginResponse;
import com.peldevex.common.ui.BaseActivity;

import intercity.bag.IntercityBagDetailsViewModel;

import kotlin.jvm.internal.Reflection;

/*
 * IntercityBagSummaryActivity shows the Master Box summary for the intercity handover.
 * It scans Master Boxes, lists them, and starts the bag details, transport mode and
 * handshake screens.
 */
public final class IntercityBagSummaryActivity extends BaseActivity {

    public static final int DEFAULT_FLAG3 = 0;

    /**
     * Set in onCreate; it is null before that, and every launch method reads binding.root.
     */
    public FeActivityBinding binding;
    public AssetStatusAdapter adapter;

    /**
     * Read from INTERCITY_FLAG when the intent has extras, and false otherwise. It picks the
     * header title, the adapter mode and the negated first argument to getBoxDetails.
     */
    public boolean intercityFlag;

    /**
     * Builds the view model on the first getValue from the three producers, each reading from this
     * activity. Later calls return the same instance, which is kept in the activity's
     * ViewModelStore.
     */
    public final ViewModelLazy viewModelLazy =
            new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(IntercityBagDetailsViewModel.class),
                    /* storeProducer= */ new StoreProvider(this),
                    /* factoryProducer= */ new FactoryProvider(this),
                    /* extrasProducer= */ new StateProvider(this));


    /**
     * Registered at the end of onCreate, not as a field initializer, so it is null until then.
     */
    public ActivityResultLauncher transportModeLauncher;

    /**
     * Registering in a field initializer happens during construction, before STARTED, as the
     * result API requires. The same handler class also serves handshakeLauncher, with 1 instead of
     * 0.
     */
    public final ActivityResultLauncher scanBoxLauncher = 
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new QrScanResultHandler(this, 0));

    public final ActivityResultLauncher pickLauncher = 
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new BagImageResultHandler(this, 0));

    public final ActivityResultLauncher detailsLauncher = 
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new CallbackDispatcher(this, 26));

    public final ActivityResultLauncher handshakeLauncher = 
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new QrScanResultHandler(this, 1));

    public boolean pending;

    public BottomSheetBinding bottomSheet;


    /*
     * startHandshake opens the scanner for the handshake with the lab.
     *
     * @param count total number of Master Boxes in the current handover.
     */
    public final void startHandshake(int count) {
        dismissLoader();

        ActivityResultLauncher targetLauncher = handshakeLauncher;

        Context context = binding.root.getContext();

        Intent intent = new Intent(context, ScanQrOrBarcodeActivity.class);

        intent.putExtra("ACTIVITY_TITLE", "Handshake with Lab");
        intent.putExtra("ACTIVITY_SUB_TITLE", "handover to Lab");
        // The count is sent as display text, not as a number: 3 becomes "3 M-Box(s)".
        intent.putExtra("TOTAL_BAGS_COUNT", count + " M-Box(s)");
        intent.putExtra("SCAN_BOTTOM_TITLE",
                getString(R.string.label_handshake_with_lab_desc));
        // This is false here, whereas scanCyveRia passes true.
        intent.putExtra("IS_BARCODE_SCANNER", false);

        {
            targetLauncher.launch(intent);
        }
    }

    /*
     * openBagDetails opens CyveRiaBagDetailsActivity with the view model's bags and summary.
     *
     * @param flag whether the details screen shows its action button.
     * @param id the captured QR value passed to the details screen.
     */
    public final void openBagDetails(boolean flag, String id) {
        // Needs binding, so this works only after onCreate.
        Context context = binding.root.getContext();

        Intent intent = new Intent(context, CyveRiaBagDetailsActivity.class);

        // The bags and bagCards values are read at launch time. The receiving screen must read the
        // same keys, including the SUMMERY spelling.
        intent.putExtra("BAGS", getViewModel().bags);
        intent.putExtra("SUMMERY", getViewModel().bagCards);
        intent.putExtra("SHOW_BUTTON", flag);
        intent.putExtra("CAPTURE_QR", id);

        detailsLauncher.launch(intent);
    }

    /*
     * openTransportMode opens IntercityTransportModeActivity with the current Master Box images.
     */
    public final void openTransportMode() {
        dismissLoader();

        Log.e("cyveria", String.valueOf(getViewModel().cyveRiaIds));

        Context context = binding.root.getContext();

        Intent intent = new Intent(context, IntercityTransportModeActivity.class);

        // Forwards isFirstLoad, which onCreate took from the incoming FROM_CC extra, so the flag
        // passes through to the next screen.
        intent.putExtra("FROM_CC", getViewModel().isFirstLoad);
        intent.putExtra("INTERCITY_MASTER_BOX_IMAGES", getViewModel().cyveRiaIds);


        ActivityResultLauncher targetLauncher = transportModeLauncher;


        // If this runs before onCreate has registered the launcher, nothing is launched and no
        // error is raised.
        if (targetLauncher != null) {
            targetLauncher.launch(intent);
        }
    }


    /*
     * scanCyveRia opens the barcode scanner for a Master Box id.
     */
    public final void scanCyveRia() {
        ActivityResultLauncher scannerLauncher = scanBoxLauncher;

        Context context = binding.root.getContext();

        Intent intent = new Intent(context, ScanQrOrBarcodeActivity.class);

        intent.putExtra("ACTIVITY_TITLE", "Scan Master Box Id");
        intent.putExtra("SCAN_BOTTOM_TITLE", "Scan your Master Box Id");
        // Both barcode flags are true for the Master Box scan.
        intent.putExtra("BARCODE_TYPE", true);
        intent.putExtra("IS_BARCODE_SCANNER", true);

        {
            scannerLauncher.launch(intent);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = FeActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.root);

        binding.scanBagButton.setOnClickListener(new BagSummaryClickListener(this, 0));

        // Reads the same intent extra that is applied to the field below.
        if (getIntent().getBooleanExtra("INTERCITY_FLAG", false)) {
            binding.handshakeButton.setText("Handover");
        } else {
            binding.handshakeButton.setText("Handshake");
        }

        binding.handshakeButton.setOnClickListener(new DashboardClickListener(this, 19));

        binding.doneButton.setOnClickListener(new ViewClickListener(this, 12));

        // Sets the four-letter string "null", not a null reference.
        getViewModel().boxCode = "null";

        // Whether the screen was launched from the CC flow
        BaseBundle extras = getIntent().getExtras();
        // fromCc stays null when the intent has no extras, and isFirstLoad then keeps its current
        // view model value. With extras, a missing key reads as false.
        Boolean fromCc = null;

        if (extras != null) {
            fromCc = extras.getBoolean("FROM_CC", false);
        }

        if (fromCc != null) getViewModel().isFirstLoad = fromCc;

        BaseBundle extras1 = getIntent().getExtras();
        if (extras1 != null) {
            // getBoolean without a default returns false for a missing key. The same value is
            // copied into the view model's isBusy.
            intercityFlag = extras1.getBoolean("INTERCITY_FLAG");
            getViewModel().isBusy = intercityFlag;
        }

        // The Master Box flow hides the pickup summary views
        binding.pickupsSummaryText.setVisibility(View.GONE);
        binding.bagDetailsList.setVisibility(View.GONE);
        binding.doneButton.setVisibility(View.GONE);
        binding.pickupsSummaryText.setText("Master Box Summary");

        // The adapter must be built after intercityFlag is read. Moving this above the extras read
        // would always pass false.
        adapter = new AssetStatusAdapter(intercityFlag);
        adapter.onItemClick = new AssetLoadedAction(this);
        binding.feList.setAdapter(adapter);

        binding.scanBagButton.setText("Scan M-Box");

        // Each observer is bound to this activity's lifecycle. It gets updates only while the
        // activity is at least STARTED and is removed on destroy.
        getViewModel().getErrorLiveData().observe(this, new BagSummaryObserver(this, 0));
        getViewModel().get_scanMessage().observe(this, new BagSummaryObserver2(this, 2));
        getViewModel().handoverLive.observe(this, new BagSummaryObserver(this, 3));
        getViewModel().scannedAsset.observe(this, new BagSummaryUiObserver(this, 3));
        getViewModel().get_barCode().observe(this, new BagSummaryObserver2(this, 0));
        getViewModel().get_isLoading().observe(this, new BagSummaryUiObserver(this, 4));
        getViewModel().getTitle().observe(this, new BagSummaryObserver2(this, 4));
        getViewModel().isFetchingLive.observe(this, new BagSummaryUiObserver(this, 0));
        getViewModel().validationResult.observe(this, new BagSummaryObserver(this, 1));
        getViewModel().getAssetsView().observe(this, new BagSummaryUiObserver(this, 1));
        // The handshake row shows while some boxes are ready (errorLive) and once all are (successLive): its button
        // hands over. Done stays hidden, as this flow hands over from that row.
        BagSummaryObserver handshakeRow = new BagSummaryObserver(this, 2);
        // Rereads both flags on every change rather than using the changed value. For example,
        // errorLive true and successLive false still shows the row. Boolean.TRUE.equals treats a
        // flag with no value yet as false.
        androidx.lifecycle.Observer<Object> readyBoxes = changed -> {
            handshakeRow.onChanged(Boolean.TRUE.equals(getViewModel().errorLive.getValue()) || Boolean.TRUE.equals(getViewModel().successLive.getValue()));
            binding.doneButton.setVisibility(View.GONE);
        };
        getViewModel().errorLive.observe(this, readyBoxes);
        getViewModel().successLive.observe(this, readyBoxes);
        // Also runs on asset list updates, so Done is hidden again after each one.
        getViewModel().getAssetsView().observe(this, readyBoxes);
        getViewModel().countLive.observe(this, new BagSummaryObserver2(this, 3));

        {
            DetailBinding headerSlot = binding.appBar;

            {
                // Back button with the back icon
                AppCompatImageView backLabel = (AppCompatImageView) headerSlot.secondView;

                {
                    Integer iconRes = R.drawable.icn_back;
                    // Coil loads the drawable resource into the back view asynchronously; the
                    // request is only enqueued, not awaited.
                    ImageLoader loader = Coil.imageLoader(backLabel.getContext());

                    ImageRequest.Builder resB = new ImageRequest.Builder(backLabel.getContext());

                    resB.data(iconRes);
                    resB.target(backLabel);
                    ImageRequest request = resB.build();

                    loader.enqueue(request);
                }

                ((AppCompatImageView) headerSlot.secondView).setOnClickListener(
                        new BagSummaryClickListener(this, 1));
                // Title names the handover target
                headerSlot.textThree.setText(new StringBuilder("Handover to ").append(intercityFlag ? "Intercity" : "Lab").toString());

                View tvSubtitle = headerSlot.textTwo;
                AppCompatImageButton btnNotification = (AppCompatImageButton) headerSlot.fourthView;
                AppCompatImageButton btnHelp = (AppCompatImageButton) headerSlot.thirdView;

                tvSubtitle.setVisibility(View.GONE);
                btnNotification.setVisibility(View.GONE);
                btnHelp.setVisibility(View.GONE);
            }

            // Loads the box details; the warehouse code is only known for CC logins
            IntercityBagDetailsViewModel viewModel = getViewModel();
            // Stays null for FE loads, or when VisitSession holds no CC login response.
            String warehouseCode = null;
            if (getViewModel().isFirstLoad) {
                CcLoginResponse loginResponse = VisitSession.instance.loginResponse;
                if (loginResponse != null) {
                    warehouseCode = loginResponse.getWarehouse_code();
                }
            }
            // String.valueOf turns a null code into the text "null", so an FE load sends "null" as
            // the warehouse code. The second argument is "CC" when isFirstLoad is true and "FE"
            // otherwise.
            viewModel.getBoxDetails(!intercityFlag, getViewModel().isFirstLoad ? "CC" : "FE", String.valueOf(warehouseCode));

            // Registration must happen before the activity reaches STARTED, or
            // registerForActivityResult throws IllegalStateException. Registering here in onCreate
            // meets that rule.
            transportModeLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new BagImageResultHandler(this, 1));
        }
    }

    public final IntercityBagDetailsViewModel getViewModel() {
        // viewModelLazy is a raw ViewModelLazy, so its value must be cast. The first call creates
        // the view model, and later calls return the cached one.
        return (IntercityBagDetailsViewModel) viewModelLazy.getValue();
    }


}
