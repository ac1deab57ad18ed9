/*
 * Shows a list of bags and a bag summary that come from the launching intent, backed by a
 * BagListViewModel obtained lazily through viewModelLazy. onCreate first copies the intent extras
 * into view model fields. When a visit id is present, it also starts a coroutine that loads that
 * visit's assets. It then registers eight LiveData observers with this activity as owner and sets
 * up the toolbar, both list adapters and the done button. Last, it pushes the copied fields into
 * the view model's LiveData so the observers receive them. Back navigation finishes the activity
 * with result code 0.
 */
package com.peldevex.common.modules.bags.ui;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelLazy;


import app.bags.adapter.BagAdapter;
import app.bag.details.BagListViewModel;
import app.bag.details.GetVisitAssetsCoroutine;
import app.bags.callbacks.BagListObserver;
import app.bags.callbacks.BagListProgressObserver;
import app.bags.callbacks.BagListResultObserver;
import app.bags.callbacks.BagOpenListener;

import app.ui.listeners.DashboardClickListener;
import app.ui.listeners.DispatchClickListener;

import com.peldevex.cc.R;
import com.peldevex.common.ui.BaseActivity;

import app.encoding.BagUploadBinding;

import coil.ImageLoader;

import app.ui.binding.FeActivityBinding;


import app.summary.BagSummaryAdapter;

import coil.request.ImageRequest;


import java.io.Serializable;
import java.util.ArrayList;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.lifecycle.ViewModelKt;
import coil.Coil;

/**
 * Holds both list adapters and the view binding as public fields, all assigned during onCreate.
 */
public final class BagListActivity extends BaseActivity {

    public BagAdapter bagAdapter;
    public BagSummaryAdapter summaryAdapter;


    /**
     * Result sent back on back navigation; 0 is the same value as Activity.RESULT_CANCELED.
     */
    public static final int DEFAULT_RESULT_CODE = 0;

    /**
     * Toolbar title; it stays empty unless the ACTIVITY_TITLE extra is present.
     */
    public String activityTitle = "";

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The binding must be inflated before setContentView and before any binding field below is
        // used.
        binding = FeActivityBinding.inflate(getLayoutInflater());
        View view = binding.rootView;
        setContentView(view);

        // Each extras block has its own guard; with no extras at all, every view model field keeps
        // the value it already had.
        if (getIntent().getExtras() != null) {
            Serializable bags = getIntent().getExtras().getSerializable("BAGS");
            // The extra is cast to a raw ArrayList, so a Serializable of any other type throws
            // ClassCastException here.
            if (bags != null)
                getViewModel().bags = (ArrayList) bags;
        }

        if (getIntent().getExtras() != null) {
            // The key is read as "SUMMERY", so the sender must use this exact spelling.
            Serializable summary = getIntent().getExtras().getSerializable("SUMMERY");
            if (summary != null)
                getViewModel().summaryCards = (ArrayList) summary;
        }


        if (getIntent().getExtras() != null) {
            // The IS_BTN_SHOWN flag, false when absent, goes into isFetching and is later
            // published through uploadDone.
            boolean isBtnShown = getIntent().getExtras().getBoolean("IS_BTN_SHOWN", false);
            getViewModel().isFetching = isBtnShown;
        }

        if (getIntent().getExtras() != null) {
            // A missing UPLOAD_BAG_IMAGES key yields false.
            boolean uploadSampleImages = getIntent().getExtras().getBoolean("UPLOAD_BAG_IMAGES", false);
            getViewModel().isUploading = uploadSampleImages;
        }

        if (getIntent().getExtras() != null) {
            String title = getIntent().getExtras().getString("ACTIVITY_TITLE", "");
            if (title != null)
                activityTitle = title;
        }

        if ((getIntent().getExtras() != null)) {
            // The id may be any Serializable; only its toString() form is passed to the coroutine.
            Serializable visitId = getIntent().getExtras().getSerializable("VISITS_ID");
            if (visitId != null) {
                // Loads the visit's assets in the view model's scope
                BagListViewModel viewModel = getViewModel();
                String id = visitId.toString();
                // Launched in viewModelScope, so the load is cancelled when the view model is
                // cleared, not when the activity is only recreated.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new GetVisitAssetsCoroutine(id, viewModel));
            }
        }

        // Each observer uses this activity as lifecycle owner, so it receives values only while
        // the activity is started and is removed when the activity is destroyed.
        getViewModel().errorMutableLiveData.observe(this, new BagListObserver(this, 0));
        getViewModel().summary.observe(this, new BagListProgressObserver(this, 0));
        getViewModel().getLoaded().observe(this, new BagListResultObserver(this, 0));
        getViewModel().getBagsLiveData().observe(this, new BagListObserver(this, 1));
        getViewModel().loading.observe(this, new BagListProgressObserver(this, 1));
        getViewModel().uploadDone.observe(this, new BagListResultObserver(this, 1));
        getViewModel().uploadProgress.observe(this, new BagListObserver(this, 2));
        getViewModel().loadingMutableLiveData.observe(this, new BagListProgressObserver(this, 2));


        // Loads the back icon into the action button
        AppCompatImageView btnAction = (AppCompatImageView) binding.appBar.btnAction;
        Integer backIcon = R.drawable.icn_back;
        ImageLoader imageLoader = Coil.imageLoader(btnAction.getContext());
        ImageRequest.Builder requestBuilder = new ImageRequest.Builder(btnAction.getContext());
        requestBuilder.data(backIcon);
        requestBuilder.target(btnAction);
        // enqueue loads the image asynchronously; the click listener on the next line is attached
        // straight away.
        imageLoader.enqueue(requestBuilder.build());
        ((AppCompatImageView) binding.appBar.btnAction).setOnClickListener(new DashboardClickListener(this, 7));

        binding.appBar.textThree.setText(activityTitle);

        // The subtitle, notification and help controls are hidden on this screen.
        binding.appBar.tvSubtitle.setVisibility(View.GONE);
        binding.appBar.btnNotification.setVisibility(View.GONE);
        binding.appBar.btnHelp.setVisibility(View.GONE);

        binding.pickupsSummaryText.setText("Bags list");

        bagAdapter = new BagAdapter(new BagOpenListener(this));

        binding.feList.setAdapter(bagAdapter);

        summaryAdapter = new BagSummaryAdapter();
        binding.bagDetailsList.setAdapter(summaryAdapter);

        binding.doneButton.setOnClickListener(new DispatchClickListener(this, 7));


        // Publishes the values taken from the intent to the screen
        BagListViewModel viewModel = getViewModel();
        ((MutableLiveData) viewModel.summary).setValue(viewModel.summaryCards);

        // These setValue calls run on the main thread, as LiveData.setValue requires, and after
        // the observers are registered, so the observers get the intent data once the activity
        // starts.
        viewModel.get_bags().setValue(viewModel.bags);

        ((MutableLiveData) viewModel.uploadDone).setValue(viewModel.isFetching);

    }

    /**
     * The field initializer runs at construction, before onCreate, so getViewModel is usable
     * there. The three providers supply this activity's store, default factory and default
     * creation extras, so the same view model instance survives configuration changes.
     */
    public final ViewModelLazy viewModelLazy = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(BagListViewModel.class), new ViewModelStoreProvider(this), new DefaultViewModelFactoryProvider(this), new CreationExtrasProvider(this));

    @Override
    public final void onBackPressed() {
        // Always reports the default result, whatever was loaded or uploaded.
        setResult(DEFAULT_RESULT_CODE);
        finish();
    }

    /**
     * Each call goes through viewModelLazy, which creates the view model on the first call and
     * returns that same instance afterwards.
     */
    public final BagListViewModel getViewModel() {
        return (BagListViewModel) this.viewModelLazy.getValue();
    }

    /**
     * Assigned in onCreate; null before that.
     */
    public FeActivityBinding binding;
    public BagUploadBinding toolbarBinding;
    public androidx.appcompat.app.AlertDialog progressDialog;

}
