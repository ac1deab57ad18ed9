/*
 * Shows the bags pending handover and drives the handover through HandoverBagsViewModel. onCreate
 * copies the launch extras into the view model and subscribes observers to its LiveData streams.
 * It then wires the app bar, both lists and the buttons, and starts a coroutine that loads pending
 * bags for the session user. The view model comes lazily from this activity's ViewModelStore, so
 * it outlives configuration changes while the activity is recreated. Results from other activities
 * return through four ActivityResultLaunchers registered on this activity.
 */
package com.peldevex.common.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelLazy;

import coil.Coil;
import coil.ImageLoader;
import coil.request.ImageRequest;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import app.handover.HandoverBagsViewModel;
import app.handover.PendingBagsTask;

import com.peldevex.cc.R;

import app.ui.binding.FeActivityBinding;

import app.bags.adapter.BagAdapter;

import java.io.Serializable;
import java.util.ArrayList;

import app.callbacks.CallbackDispatcher3;

import app.summary.BagSummaryAdapter;

import app.ui.listeners.DashboardClickListener;
import app.ui.listeners.DispatchClickListener;

import app.viewbinding.DetailBinding;

import app.main.ActivityObserver;
import app.main.BagCaptureResultListener;
import app.main.BagClickListener;
import app.main.HandoverBagsObserver;
import app.main.HandoverClickListener;
import app.main.HandoverLiveDataObserver;
import app.main.ScanResultHandler;

import sheets.BottomSheetBinding;

public final class HandoverBagsActivity extends BaseActivity {
    public static final int UNSET_VALUE = 0;
    public FeActivityBinding binding;
    public BagAdapter bagAdapter;
    public BagSummaryAdapter summaryAdapter;
    public BottomSheetBinding launcherHelper;
    public boolean isReady;
    public final ViewModelLazy viewModelLazy;
    public final ActivityResultLauncher scanLauncher;
    public final ActivityResultLauncher confirmLauncher;
    public final ActivityResultLauncher settingsLauncher;
    public ActivityResultLauncher<Intent> pickImageLauncher;
    public FusedLocationProviderClient permissionHelper;

    public HandoverBagsActivity() {
        HandoverBagsFactoryProvider factoryProducer = new HandoverBagsFactoryProvider(this);
        // None of the store, factory or extras providers runs until viewModelLazy is first read,
        // so construction does not touch the view model store.
        this.viewModelLazy = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(HandoverBagsViewModel.class), new HandoverBagsStoreProvider(this), factoryProducer, new HandoverBagsExtrasProvider(this));

        // These launchers are registered in the constructor, before the activity reaches STARTED,
        // as the Activity Result API requires.
        this.scanLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ScanResultHandler(this, UNSET_VALUE));

        ActivityResultContracts.StartActivityForResult starter2 = new ActivityResultContracts.StartActivityForResult();
        this.confirmLauncher = registerForActivityResult(starter2, new CallbackDispatcher3(this, 19));
        this.settingsLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new BagCaptureResultListener(this));
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        binding = FeActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.root);

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // getBoolean returns false when OPEN_CASE is absent, so a bundle without the key still
            // sets busy to false.
            final boolean isBusy = extras.getBoolean("OPEN_CASE");
            getViewModel().setBusy(isBusy);
        }

        Bundle extras1 = getIntent().getExtras();
        if (extras1 != null) {
            final String userId = extras1.getString("USER_ID");
            // Only a non-null USER_ID replaces the session id; otherwise the view model keeps the
            // id it already had.
            if (userId != null) {
                getViewModel().setSessionId(userId);
            }
        }

        Bundle extras2 = getIntent().getExtras();
        if (extras2 != null) {
            // A missing VISIT_ID reads as 0, and that 0 is still passed to setReasonId.
            final int reasonId = extras2.getInt("VISIT_ID");
            getViewModel().setReasonId(reasonId);
        }

        HandoverBagsViewModel viewModel = getViewModel();
        Bundle extras3 = getIntent().getExtras();
        // FROM_CC defaults to true both when there are no extras and when the key is missing.
        boolean isCcUser = extras3 != null ? extras3.getBoolean("FROM_CC", true) : true;
        viewModel.setCcUser(isCcUser);

        Bundle extras4 = getIntent().getExtras();
        if (extras4 != null) {
            final Serializable bagModelList = extras4.getSerializable("SUMMERY");
            if (bagModelList != null) {
                // The cast expects the sender to have put an ArrayList, and any other Serializable
                // under SUMMERY throws ClassCastException.
                getViewModel().setPendingNotifications((ArrayList) bagModelList);
            }
        }

        ActivityResultContracts.StartActivityForResult starter = new ActivityResultContracts.StartActivityForResult();
        // This registration happens in onCreate, which still comes before STARTED, so it is
        // allowed here.
        pickImageLauncher = registerForActivityResult(starter, new ScanResultHandler(this, 1));
        // Each observer is bound to this activity's lifecycle: it gets values only while the
        // activity is started and is removed on destroy. A recreated activity subscribes again and
        // receives the latest value held by each stream.
        getViewModel().getVisitResponse().observe(this, new HandoverLiveDataObserver(this, 0));
        getViewModel().isLoading.observe(this, new ActivityObserver(this, 2));
        getViewModel().getCounts().observe(this, new HandoverBagsObserver(this, 2));
        getViewModel().getNotificationItems().observe(this, new HandoverLiveDataObserver(this, 3));
        getViewModel().getValidatedCode().observe(this, new ActivityObserver(this, 3));
        getViewModel().getBagList().observe(this, new HandoverBagsObserver(this, 3));
        getViewModel().getHandshakeEnabled().observe(this, new HandoverLiveDataObserver(this, 4));
        getViewModel().getStatusText().observe(this, new ActivityObserver(this, 4));
        getViewModel().getScanEnabled().observe(this, new HandoverBagsObserver(this, 4));
        getViewModel().getMessage().observe(this, new HandoverLiveDataObserver(this, 5));
        getViewModel().getSubtitle().observe(this, new ActivityObserver(this, 0));
        getViewModel().getSelectedBag().observe(this, new HandoverBagsObserver(this, 0));
        getViewModel().getHandshakeError().observe(this, new HandoverLiveDataObserver(this, 1));
        getViewModel().getScanResult().observe(this, new ActivityObserver(this, 1));
        getViewModel().getErrorLiveData().observe(this, new HandoverBagsObserver(this, 1));
        getViewModel().getResult().observe(this, new HandoverLiveDataObserver(this, 2));

        DetailBinding appBar = binding.appBar;

        AppCompatImageView btnAction = (AppCompatImageView) appBar.btnAction;
        Integer resId = R.drawable.icn_back;
        // Coil loads the back icon into the button asynchronously; enqueue returns at once and the
        // image appears when the request completes.
        ImageLoader imageLoader = Coil.imageLoader(btnAction.getContext());
        ImageRequest.Builder builder = new ImageRequest.Builder(btnAction.getContext())
                .data(resId)
                .target(btnAction);

        imageLoader.enqueue(builder.build());

        appBar.btnAction.setOnClickListener(new HandoverClickListener(this, 1));

        appBar.textThree.setText("Handover to Lab");
        appBar.tvSubtitle.setVisibility(View.GONE);
        appBar.btnNotification.setVisibility(View.GONE);

        appBar.btnHelp.setVisibility(View.GONE);

        binding.pickupsSummaryText.setText(getString(R.string.bag_summary));

        // The adapter forwards item clicks to a BagClickListener constructed with this activity.
        BagAdapter feModelBagAdapter = new BagAdapter(new BagClickListener(this));
        bagAdapter = feModelBagAdapter;
        binding.feList.setAdapter(feModelBagAdapter);

        summaryAdapter = new BagSummaryAdapter();
        binding.bagDetailsList.setAdapter(summaryAdapter);

        binding.doneButton.setOnClickListener(new DashboardClickListener(this, 15));
        binding.scanBagButton.setOnClickListener(new HandoverClickListener(this, 0));

        binding.handshakeButton.setOnClickListener(new DispatchClickListener(this, 14));

        HandoverBagsViewModel viewModel1 = getViewModel();

        // These values are read after the extras above are applied, so the load uses the launch
        // USER_ID and FROM_CC values when they are given.
        String userId1 = getViewModel().getSessionId();
        boolean isCcUser2 = getViewModel().isCcUser();

        // Show the loading state, then load the bags in the view model's scope.
        viewModel1.isLoading.setValue(Boolean.TRUE);
        // viewModelScope is cancelled when the view model is cleared, not when the activity is
        // recreated. Each onCreate launches another load, so a rotation starts a second request
        // against the same view model.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel1), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PendingBagsTask(userId1, isCcUser2, viewModel1));

        this.permissionHelper = LocationServices.getFusedLocationProviderClient(this);
    }

    /**
     * The first call builds the view model or fetches it from this activity's store, and later
     * calls return the same object.
     */
    public final HandoverBagsViewModel getViewModel() {
        return (HandoverBagsViewModel) this.viewModelLazy.getValue();
    }
}
