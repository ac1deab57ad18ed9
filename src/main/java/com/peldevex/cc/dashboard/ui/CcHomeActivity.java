/*
 * Builds and drives the home dashboard for a CC user. onCreate inflates the layout, checks that
 * every required view exists, styles six action cards, wires their click listeners and subscribes
 * many view-model LiveData streams to observer objects that receive this activity. It also
 * connects the shared socket under the logged-in warehouse code, registers the FCM token and loads
 * stored app config before asking the view model for warehouse data. onResume either refreshes
 * data and runs a version check, or shows a no-internet dialog, and then re-subscribes the loading
 * observer. Scanner screens open through launchers registered at construction, and their results
 * go to indexed callback objects.
 */
package com.peldevex.cc.dashboard.ui;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.ViewModelLazy;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.firebase.messaging.FirebaseMessaging;
import com.peldevex.cc.R;
import com.peldevex.common.models.AppConfig;
import com.peldevex.common.models.fe.VisitModel;
import com.peldevex.common.modules.handOver.ui.ScanQrOrBarcodeActivity;
import com.peldevex.common.repo.api.response.cc.CcLoginResponse;
import com.peldevex.common.ui.BaseActivity;

import app.cards.CardBinding;

import app.fcm.FcmCompleteListener;

import app.callbacks.LoginResultCallbacks;

import androidx.viewbinding.ViewBindings;

import app.ui.listeners.CcHomeActionClickListener;
import app.ui.listeners.CcHomeClickListener;
import app.ui.listeners.CcHomeClickListener2;
import app.ui.listeners.CcHomeObserver;
import app.ui.listeners.HomeCaptureResultCallback;
import app.ui.listeners.HomeDataObserver;
import app.ui.listeners.HomeObserver;
import app.ui.listeners.HomeResultListener;
import app.ui.listeners.HomeScanResultCallback;
import app.ui.listeners.SocketOpenLogger;

import app.viewbinding.DetailBinding;
import app.viewbinding.FilterSheetBinding;

import app.dialogs.DialogUtils;

import app.core.AppHelpers;
import app.core.EncryptedPrefs;
import app.core.VisitSession;

import app.dashboard.CcDashboardViewModel;
import app.dashboard.VersionCheckCoroutine;

import app.socket.OpenListener;
import app.socket.PongListener;
import app.socket.SocketManager;

import coil.Coil;
import coil.ImageLoader;
import coil.request.ImageRequest;
import coil.transform.CircleCropTransformation;

import io.socket.client.Socket;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * Members are public, so listener, observer and callback objects given this activity can reach
 * them from other classes, and renaming or hiding one can break code outside this file. binding
 * stays null until onCreate succeeds, and the view model cannot be created before onCreate, so no
 * member should be used earlier.
 */
public final class CcHomeActivity extends BaseActivity {
    public static final int REQUEST_NONE = 0;
    /**
     * Set once in onCreate, right after every required view has been found and before any observer
     * or listener is attached. It stays null if a lookup fails and onCreate throws.
     */
    public FilterSheetBinding binding;
    public boolean isFirstResume;
    public boolean isSocketStarted;
    /**
     * Holds the last no-internet dialog shown by onResume and is never cleared, so it may point at
     * a dialog that was already dismissed. onResume and NoInternetDismiss both call dismiss
     * without checking isShowing, and a second dismiss does nothing.
     */
    public AlertDialog loadingDialog;
    public VisitModel visitModel;

    /**
     * Resolves the view model on the first getValue. It asks StoreProvider for the ViewModelStore
     * and reuses a CcDashboardViewModel already held there, or builds one with FactoryProvider's
     * factory and ActivityProvider's extras. Later calls return the cached instance.
     */
    public final ViewModelLazy viewModel$delegate;
    /**
     * Each launcher is bound to one callback object at construction. Calling launch on it later
     * opens the target screen and delivers that screen's result to that callback.
     */
    public final ActivityResultLauncher<Intent> loginLauncher;
    public ActivityResultLauncher<Intent> verifySamplesLauncher;
    public final ActivityResultLauncher<Intent> bagLauncher;
    public final ActivityResultLauncher<Intent> feMobileHandshakeLauncher;
    public final ActivityResultLauncher<Intent> discardCyveRiaLauncher;
    public final ActivityResultLauncher<Intent> cyveRiaLauncher;
    public final ActivityResultLauncher<Intent> feHandshakeLauncher;
    public final ActivityResultLauncher<Intent> qrResultLauncher;
    public final ActivityResultLauncher<Intent> cyveRiaScanLauncher;

    public CcHomeActivity() {
        FactoryProvider factoryProvider = new FactoryProvider(this);
        // Only the three provider objects are stored here. Nothing reads the activity's store,
        // factory or extras until the first getViewModel call. This matters because during
        // construction the activity is not yet attached to its Application, and getViewModelStore
        // would throw.
        this.viewModel$delegate = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(CcDashboardViewModel.class),
                new StoreProvider(this),
                factoryProvider,
                new ActivityProvider(this));
        new ForceLogoutCcBroadcastReciver();
        // Launchers are registered in the constructor because AndroidX accepts registration only
        // before the activity reaches STARTED; registering from a click handler or from onResume
        // throws IllegalStateException. The login launcher uses the single shared
        // LoginResultCallbacks instance rather than a callback built for this activity.
        this.loginLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), LoginResultCallbacks.INSTANCE);
        // Three callback classes each serve several launchers, and the int argument is all that
        // tells their instances apart. HomeScanResultCallback 0, 1 and 2 back verify samples,
        // discard master box and master box scan. HomeCaptureResultCallback 0, 1 and 2 back bag,
        // cyveRia and the QR result. HomeResultListener 0 and 1 back the FE mobile and FE
        // handshakes. Changing a number changes which variant of the callback sees that launcher's
        // results.
        this.verifySamplesLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new HomeScanResultCallback(this, 0));
        this.bagLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new HomeCaptureResultCallback(this, 0));
        this.feMobileHandshakeLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new HomeResultListener(this, 0));
        this.discardCyveRiaLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new HomeScanResultCallback(this, 1));
        this.cyveRiaLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new HomeCaptureResultCallback(this, 1));
        this.feHandshakeLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new HomeResultListener(this, 1));
        // Keep the registration order stable every time the activity is created. The result
        // registry generates each launcher's key from its call order, and a result that was
        // pending when the process died is matched back to its launcher by that key.
        this.cyveRiaScanLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new HomeScanResultCallback(this, 2));
        this.qrResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new HomeCaptureResultCallback(this, 2));
    }

    /**
     * The first call creates the view model through viewModel$delegate, so it must come from
     * onCreate or later. Calling it earlier fails inside getViewModelStore, because the activity
     * has no Application yet. Later calls return the same object.
     */
    public final CcDashboardViewModel getViewModel() {
        return (CcDashboardViewModel) this.viewModel$delegate.getValue();
    }

    /** The same view model, under the name the socket handlers use. */
    public final CcDashboardViewModel getHomeViewModel() {
        return getViewModel();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent and attachToRoot false, so the whole layout comes back detached.
        // Its root is later cast to NestedScrollView and passed to setContentView as is.
        View rootView = getLayoutInflater().inflate(R.layout.activity_cc_home, null, false);
        // i always holds the ID of the view being looked up next. Each nested check assigns i
        // before its lookup, so when a lookup returns null, control drops out of every enclosing
        // if and reaches the throw at the end, which reports i. For example, if the layout has no
        // tv_fe_eta, i equals R.id.tv_fe_eta when that check fails, and the message names that ID.
        // Separating an assignment from its lookup would make the message name the wrong view.
        int i = R.id.app_bar;
        // findChildViewById searches every descendant under rootView, not only its direct
        // children. It returns null rather than throwing when the ID is absent.
        View appBarView = ViewBindings.findChildViewById(rootView, R.id.app_bar);
        if (appBarView != null) {
            DetailBinding headerBinding = DetailBinding.bind(appBarView);
            i = R.id.bag_operations_txt;
            // Some views, this text among them, are looked up only to prove they exist and are
            // then dropped. The layout must still contain each one, or onCreate throws even though
            // nothing here uses it. The same holds for the badge, the guidelines, the member and
            // selected-FE cards, the chip scroll view and the labels below.
            if (((AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.bag_operations_txt)) != null) {
                i = R.id.btn_create_bag;
                View createBagView = ViewBindings.findChildViewById(rootView, R.id.btn_create_bag);
                if (createBagView != null) {
                    CardBinding createBagCard = CardBinding.bind(createBagView);
                    i = R.id.btn_create_master_box;
                    View createCyveRiaView = ViewBindings.findChildViewById(rootView, R.id.btn_create_master_box);
                    if (createCyveRiaView != null) {
                        CardBinding createCyveRiaCard = CardBinding.bind(createCyveRiaView);
                        i = R.id.btn_destroy_bag;
                        View destroyBagView = ViewBindings.findChildViewById(rootView, R.id.btn_destroy_bag);
                        if (destroyBagView != null) {
                            CardBinding destroyBagCard = CardBinding.bind(destroyBagView);
                            i = R.id.btn_discard_master_box;
                            View discardCyveRiaView = ViewBindings.findChildViewById(rootView, R.id.btn_discard_master_box);
                            if (discardCyveRiaView != null) {
                                CardBinding discardCyveRiaCard = CardBinding.bind(discardCyveRiaView);
                                i = R.id.btn_handshake_with_intercity;
                                View handshakeIntercityView = ViewBindings.findChildViewById(rootView, R.id.btn_handshake_with_intercity);
                                if (handshakeIntercityView != null) {
                                    CardBinding intercityCard = CardBinding.bind(handshakeIntercityView);
                                    i = R.id.btn_handshake_with_lab;
                                    View handshakeLabView = ViewBindings.findChildViewById(rootView, R.id.btn_handshake_with_lab);
                                    if (handshakeLabView != null) {
                                        CardBinding handshakeLabCard = CardBinding.bind(handshakeLabView);
                                        i = R.id.btn_track;
                                        MaterialButton trackButton = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.btn_track);
                                        if (trackButton != null) {
                                            i = R.id.card_gold_member;
                                            if (((MaterialCardView) ViewBindings.findChildViewById(rootView, R.id.card_gold_member)) != null) {
                                                i = R.id.card_selected_fe;
                                                if (((MaterialCardView) ViewBindings.findChildViewById(rootView, R.id.card_selected_fe)) != null) {
                                                    i = R.id.chip_group_slots;
                                                    ChipGroup slotsGroup = (ChipGroup) ViewBindings.findChildViewById(rootView, R.id.chip_group_slots);
                                                    if (slotsGroup != null) {
                                                        i = R.id.chip_scroll_view;
                                                        if (((HorizontalScrollView) ViewBindings.findChildViewById(rootView, R.id.chip_scroll_view)) != null) {
                                                            i = R.id.fe_layout;
                                                            ConstraintLayout feLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.fe_layout);
                                                            if (feLayout != null) {
                                                                i = R.id.guideline_bottom;
                                                                if (((Guideline) ViewBindings.findChildViewById(rootView, R.id.guideline_bottom)) != null) {
                                                                    i = R.id.guideline_end;
                                                                    if (((Guideline) ViewBindings.findChildViewById(rootView, R.id.guideline_end)) != null) {
                                                                        i = R.id.guideline_start;
                                                                        if (((Guideline) ViewBindings.findChildViewById(rootView, R.id.guideline_start)) != null) {
                                                                            i = R.id.img_badge;
                                                                            if (((AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.img_badge)) != null) {
                                                                                i = R.id.img_selected_fe;
                                                                                AppCompatImageView selectedFeImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.img_selected_fe);
                                                                                if (selectedFeImage != null) {
                                                                                    i = R.id.master_box_operation_txt;
                                                                                    if (((AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.master_box_operation_txt)) != null) {
                                                                                        i = R.id.progress_bar;
                                                                                        View progressBarView = ViewBindings.findChildViewById(rootView, R.id.progress_bar);
                                                                                        if (progressBarView != null) {
                                                                                            MaterialCardView progressBar = (MaterialCardView) progressBarView;
                                                                                            // The progress indicator is searched inside the
                                                                                            // progress card, not from the root. A miss throws
                                                                                            // here with the indicator's own ID instead of going
                                                                                            // through i. The indicator itself is not kept, and
                                                                                            // the card view is cast to MaterialCardView, which
                                                                                            // throws ClassCastException if the layout uses
                                                                                            // another type.
                                                                                            if (((LinearProgressIndicator) ViewBindings.findChildViewById(progressBarView, R.id.progress_indicator)) == null) {
                                                                                                String indicatorName = progressBarView.getResources().getResourceName(R.id.progress_indicator);
                                                                                                throw new NullPointerException("Missing required view with ID: ".concat(indicatorName));
                                                                                            }
                                                                                            i = R.id.tv_fe_distance;
                                                                                            AppCompatTextView feDistanceText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tv_fe_distance);
                                                                                            if (feDistanceText != null) {
                                                                                                i = R.id.tv_fe_eta;
                                                                                                AppCompatTextView feEtaText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tv_fe_eta);
                                                                                                if (feEtaText != null) {
                                                                                                i = R.id.tv_fe_id;
                                                                                                AppCompatTextView feIdText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tv_fe_id);
                                                                                                if (feIdText != null) {
                                                                                                i = R.id.tv_fe_slot_time;
                                                                                                AppCompatTextView feSlotTimeText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tv_fe_slot_time);
                                                                                                if (feSlotTimeText != null) {
                                                                                                i = R.id.tv_fe_status;
                                                                                                AppCompatTextView feStatusText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tv_fe_status);
                                                                                                if (feStatusText != null) {
                                                                                                i = R.id.tv_fe_title;
                                                                                                AppCompatTextView feTitleText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tv_fe_title);
                                                                                                if (feTitleText != null) {
                                                                                                i = R.id.tv_label_fe_tracking;
                                                                                                if (((AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tv_label_fe_tracking)) != null) {
                                                                                                i = R.id.tv_member_label;
                                                                                                if (((AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tv_member_label)) != null) {
                                                                                                i = R.id.tv_NoSlots;
                                                                                                AppCompatTextView noSlotsText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tv_NoSlots);
                                                                                                if (noSlotsText != null) {
                                                                                                    // Reaching this point means every lookup above
                                                                                                    // succeeded. The cast assumes the layout root is a
                                                                                                    // NestedScrollView; a different root type throws
                                                                                                    // ClassCastException here rather than the
                                                                                                    // missing-view error.
                                                                                                    NestedScrollView rootScroll = (NestedScrollView) rootView;
                                                                                                    // Views go to FilterSheetBinding by constructor
                                                                                                    // position, in an order unlike the lookup order:
                                                                                                    // create bag, then handshake with lab, discard,
                                                                                                    // create master box, destroy and intercity. Which
                                                                                                    // field each card lands in depends on that position,
                                                                                                    // so swapping two card arguments moves labels,
                                                                                                    // colours and click handlers to other cards.
                                                                                                    binding = new FilterSheetBinding(rootScroll, headerBinding, createBagCard, handshakeLabCard, discardCyveRiaCard, createCyveRiaCard, destroyBagCard, intercityCard, trackButton, slotsGroup, feLayout, selectedFeImage, feIdText, feStatusText, feTitleText, feEtaText, feDistanceText, feSlotTimeText, noSlotsText);
                                                                                                    // binding is assigned before setContentView and
                                                                                                    // before any observer is registered, so the field is
                                                                                                    // already set by the time any observer can fire.
                                                                                                    setContentView(rootScroll);
                                                                                                    // All streams are observed with this activity as
                                                                                                    // lifecycle owner. An observer receives values only
                                                                                                    // while the activity is at least STARTED, gets the
                                                                                                    // latest value when it becomes active, and is
                                                                                                    // removed on destroy, so none of these observers
                                                                                                    // fires during onCreate. Three observer classes are
                                                                                                    // reused with an int; for example, CcHomeObserver
                                                                                                    // takes 0 to 4 across five streams, so only the int
                                                                                                    // tells those instances apart.
                                                                                                    getViewModel().updateStatusData.observe(this, new CcHomeObserver(this, 0));
                                                                                                    getViewModel().assetsResponseData.observe(this, new HomeObserver(this, 1));
                                                                                                    getViewModel().notificationCountData.observe(this, new HomeDataObserver(this, 2));
                                                                                                    getViewModel().refreshStatusData.observe(this, new CcHomeObserver(this, 2));
                                                                                                    // Each published CC location goes to the server over the socket.
                                                                                                    app.core.LocationCallbackImpl.locationLiveData.observe(this, new app.core.CcLocationObserver());
                                                                                                    getViewModel().cyveRiaBagsData.observe(this, new HomeObserver(this, 2));
                                                                                                    getViewModel().messageDataLive.observe(this, new HomeDataObserver(this, 3));
                                                                                                    getViewModel().visitsData.observe(this, new CcHomeObserver(this, 3));
                                                                                                    getViewModel().selectedBagData.observe(this, new HomeObserver(this, 3));
                                                                                                    getViewModel().scannedBagData.observe(this, new HomeDataObserver(this, 4));
                                                                                                    getViewModel().logoutStatusData.observe(this, new CcHomeObserver(this, 4));
                                                                                                    getViewModel().visitAssetsData.observe(this, new HomeObserver(this, 0));
                                                                                                    getViewModel().scanListData.observe(this, new HomeDataObserver(this, 1));
                                                                                                    getViewModel().bagListData.observe(this, new CcHomeObserver(this, 1));

                                                                                                    FilterSheetBinding filterBinding = binding;

                                                                                                    DetailBinding headerBindingLocal = filterBinding.header;

                                                                                                    AppCompatImageView btnAction = headerBindingLocal.btnAction;
                                                                                                    Integer avatarRes = R.drawable.ic_cre_profile;
                                                                                                    // Coil loads the local profile drawable
                                                                                                    // asynchronously. enqueue returns at once, and the
                                                                                                    // circle-cropped image is set on btnAction once
                                                                                                    // decoding finishes. Because the same drawable is
                                                                                                    // also the error image, a failed load still leaves
                                                                                                    // the profile icon in place.
                                                                                                    ImageLoader imgLoader = Coil.imageLoader(btnAction.getContext());
                                                                                                    Context ctx2 = btnAction.getContext();
                                                                                                    ImageRequest.Builder avatarRequest = new ImageRequest.Builder(ctx2);
                                                                                                    avatarRequest.data(avatarRes);
                                                                                                    avatarRequest.target(btnAction);
                                                                                                    CircleCropTransformation avatarTransform = new CircleCropTransformation();
                                                                                                    avatarRequest.transformations(avatarTransform);
                                                                                                    avatarRequest.error(R.drawable.ic_cre_profile);
                                                                                                    imgLoader.enqueue(avatarRequest.build());

                                                                                                    // Three listener classes are each shared by three
                                                                                                    // views and told apart by the int.
                                                                                                    // CcHomeActionClickListener 2 goes here, and 0 and 1
                                                                                                    // go on the create-master-box and create-bag icons.
                                                                                                    // CcHomeClickListener and CcHomeClickListener2
                                                                                                    // follow the same pattern on the notification bell,
                                                                                                    // the apply button and the other card icons.
                                                                                                    headerBindingLocal.btnAction.setOnClickListener(new CcHomeActionClickListener(this, 2));

                                                                                                    TextView tvUserName = headerBindingLocal.textThree;
                                                                                                    Object[] nameArgs = new Object[1];
                                                                                                    VisitSession.Companion sessionCompanion = VisitSession.COMPANION;
                                                                                                    VisitSession sessionInstance = VisitSession.instance;
                                                                                                    CcLoginResponse loginResp = sessionInstance.loginResponse;
                                                                                                    // With no login response the format argument is
                                                                                                    // null. getString formats it through String.format,
                                                                                                    // which writes the four letters null into the
                                                                                                    // greeting instead of leaving a blank.
                                                                                                    nameArgs[0] = loginResp != null ? loginResp.getEmployee_name() : null;
                                                                                                    tvUserName.setText(getString(R.string.label_hello_user, nameArgs));

                                                                                                    TextView tvSubtitle = headerBindingLocal.textTwo;
                                                                                                    VisitSession anotherSession = VisitSession.instance;
                                                                                                    CcLoginResponse loginResp2 = anotherSession.loginResponse;
                                                                                                    // A missing login response or warehouse code passes
                                                                                                    // null, which TextView shows as empty text. The
                                                                                                    // subtitle is made visible in every case, so it may
                                                                                                    // appear blank.
                                                                                                    tvSubtitle.setText(loginResp2 != null ? loginResp2.getWarehouse_code() : null);

                                                                                                    View tvSubtitleLocal = headerBindingLocal.textTwo;
                                                                                                    tvSubtitleLocal.setVisibility(View.VISIBLE);

                                                                                                    // The header's help button is hidden on this screen;
                                                                                                    // the notification bell stays visible and gets a
                                                                                                    // click listener.
                                                                                                    View btnHelp = headerBindingLocal.btnHelp;
                                                                                                    btnHelp.setVisibility(View.GONE);
                                                                                                    headerBindingLocal.btnNotification.setOnClickListener(new CcHomeClickListener2(this, 2));

                                                                                                    FilterSheetBinding filterBinding2 = binding;

                                                                                                    // The binding field names do not name the cards.
                                                                                                    // optionCustom is the handover-bag card, optionYear
                                                                                                    // is handover master box, optionAll is create bag,
                                                                                                    // optionWeek is destroy bag, optionMonth is discard
                                                                                                    // master box and optionToday is create master box.
                                                                                                    // The labels and click listeners below follow this
                                                                                                    // mapping.
                                                                                                    CardBinding handoverBagItem = filterBinding2.optionCustom;
                                                                                                    // Each card's background child is cast to View and
                                                                                                    // recoloured through its background tint list, so
                                                                                                    // the background drawable itself stays as the layout
                                                                                                    // set it.
                                                                                                    View handoverBagBg = (View) handoverBagItem.background;
                                                                                                                                                                                                        int colorSecondary600 = ContextCompat.getColor(this, R.color.secondary_600);
                                                                                                    ColorStateList tintSecondary600 = ColorStateList.valueOf(colorSecondary600);
                                                                                                    handoverBagBg.setBackgroundTintList(tintSecondary600);

                                                                                                    // Unlike the other five cards, the handover-bag card
                                                                                                    // keeps the icon the layout gave it and only tints
                                                                                                    // it white. setTintList acts on the drawable object
                                                                                                    // the button currently holds, which is why the other
                                                                                                    // cards set their new drawable first and tint it
                                                                                                    // afterwards.
                                                                                                    Drawable iconDrawable = ((AppCompatImageButton) handoverBagItem.icon).getDrawable();
                                                                                                    int colorWhite = getColor(R.color.white);
                                                                                                    ColorStateList tintWhite = ColorStateList.valueOf(colorWhite);
                                                                                                    DrawableCompat.setTintList(iconDrawable, tintWhite);
                                                                                                    ((AppCompatTextView) handoverBagItem.label).setText(getString(R.string.label_handover_bag));

                                                                                                    FilterSheetBinding filterBinding3 = binding;

                                                                                                    CardBinding handoverCyveRiaItem = filterBinding3.optionYear;
                                                                                                    View handoverMasterBg = (View) handoverCyveRiaItem.background;
                                                                                                    // Both handover cards share the secondary_600
                                                                                                    // background and a white icon tint; they differ only
                                                                                                    // in icon and label.
                                                                                                    int colorCyveRia = ContextCompat.getColor(this, R.color.secondary_600);
                                                                                                    ColorStateList tintCyveRia = ColorStateList.valueOf(colorCyveRia);
                                                                                                    handoverMasterBg.setBackgroundTintList(tintCyveRia);

                                                                                                    Drawable cyveRiaDrawable = ContextCompat.getDrawable(this, R.drawable.ic_cc_handover_intercity);
                                                                                                    ((AppCompatImageButton) handoverCyveRiaItem.icon).setImageDrawable(cyveRiaDrawable);

                                                                                                    Drawable cyveRiaTintDrawable = ((AppCompatImageButton) handoverCyveRiaItem.icon).getDrawable();
                                                                                                    int colorCyveRiaIcon = getColor(R.color.white);
                                                                                                    ColorStateList cyveRiaIconColor = ColorStateList.valueOf(colorCyveRiaIcon);
                                                                                                    DrawableCompat.setTintList(cyveRiaTintDrawable, cyveRiaIconColor);
                                                                                                    ((AppCompatTextView) handoverCyveRiaItem.label).setText(getString(R.string.label_handover_master_box));

                                                                                                    FilterSheetBinding filterBinding4 = binding;

                                                                                                    // The create-bag card is styled apart from the rest.
                                                                                                    // Its icon button gets its own circular background
                                                                                                    // tinted amber, its card background view is made
                                                                                                    // visible and padded, and its icon is tinted neutral
                                                                                                    // instead of white.
                                                                                                    CardBinding createBagBox = filterBinding4.optionAll;
                                                                                                    ((AppCompatImageButton) createBagBox.icon).setBackground(
                                                                                                    getDrawable(R.drawable.bg_circle_green)
                                                                                                    );
                                                                                                    int colorAmber = ContextCompat.getColor(this, R.color.amber);
                                                                                                    ColorStateList tintAmber = ColorStateList.valueOf(colorAmber);
                                                                                                    ((AppCompatImageButton) createBagBox.icon).setBackgroundTintList(tintAmber);

                                                                                                    Drawable addIcon = ContextCompat.getDrawable(this, R.drawable.icn_add_circle);
                                                                                                    ((AppCompatImageButton) createBagBox.icon).setImageDrawable(addIcon);
                                                                                                    View bgView = (View) createBagBox.background;
                                                                                                    bgView.setVisibility(View.VISIBLE);
                                                                                                    // getDimension returns the size in pixels for this
                                                                                                    // device as a float, and the cast truncates toward
                                                                                                    // zero. For example, 26.6 pixels becomes 26, and
                                                                                                    // that value is applied to all four sides.
                                                                                                    float paddingDim = this.getResources().getDimension(R.dimen._10sdp);
                                                                                                    int paddingValue = (int) paddingDim;
                                                                                                    View bgViewLocal = (View) createBagBox.background;
                                                                                                    bgViewLocal.setPadding(paddingValue, paddingValue, paddingValue, paddingValue);

                                                                                                    Drawable addIconTinted = ((AppCompatImageButton) createBagBox.icon).getDrawable();
                                                                                                    int colorNeutral = getColor(R.color.neutral);
                                                                                                    ColorStateList neutralColor = ColorStateList.valueOf(colorNeutral);
                                                                                                    DrawableCompat.setTintList(addIconTinted, neutralColor);
                                                                                                    ((AppCompatTextView) createBagBox.label).setText(getString(R.string.label_create_bag));

                                                                                                    FilterSheetBinding filterBinding5 = binding;

                                                                                                    CardBinding destroyBagBox = filterBinding5.optionWeek;
                                                                                                    View destroyBg = (View) destroyBagBox.background;
                                                                                                    // Destroy bag and discard master box share the
                                                                                                    // error_600 background and a white icon tint; they
                                                                                                    // differ only in the icon drawable and the label.
                                                                                                    int colorError = ContextCompat.getColor(this, R.color.error_600);
                                                                                                    ColorStateList tintError = ColorStateList.valueOf(colorError);
                                                                                                    destroyBg.setBackgroundTintList(tintError);

                                                                                                    Drawable destroyIcon = ContextCompat.getDrawable(this, R.drawable.ic_delete);
                                                                                                    ((AppCompatImageButton) destroyBagBox.icon).setImageDrawable(destroyIcon);

                                                                                                    Drawable destroyIconTinted = ((AppCompatImageButton) destroyBagBox.icon).getDrawable();
                                                                                                    int colorWhite2 = getColor(R.color.white);
                                                                                                    ColorStateList whiteColor2 = ColorStateList.valueOf(colorWhite2);
                                                                                                    DrawableCompat.setTintList(destroyIconTinted, whiteColor2);
                                                                                                    ((AppCompatTextView) destroyBagBox.label).setText(getString(R.string.label_destroy_bag));

                                                                                                    FilterSheetBinding filterBinding6 = binding;

                                                                                                    CardBinding discardCyveRia = filterBinding6.optionMonth;
                                                                                                    View discardMasterBg = (View) discardCyveRia.background;
                                                                                                    int colorError2 = ContextCompat.getColor(this, R.color.error_600);
                                                                                                    ColorStateList tintError2 = ColorStateList.valueOf(colorError2);
                                                                                                    discardMasterBg.setBackgroundTintList(tintError2);

                                                                                                    Drawable discardIcon = ContextCompat.getDrawable(this, R.drawable.ic_delete_box);
                                                                                                    ((AppCompatImageButton) discardCyveRia.icon).setImageDrawable(discardIcon);

                                                                                                    Drawable discardIconTinted = ((AppCompatImageButton) discardCyveRia.icon).getDrawable();
                                                                                                    int colorWhite3 = getColor(R.color.white);
                                                                                                    ColorStateList whiteColor3 = ColorStateList.valueOf(colorWhite3);
                                                                                                    DrawableCompat.setTintList(discardIconTinted, whiteColor3);
                                                                                                    ((AppCompatTextView) discardCyveRia.label).setText("Discard Master Box");

                                                                                                    FilterSheetBinding filterBinding7 = binding;

                                                                                                    CardBinding createCyveRiaBox = filterBinding7.optionToday;
                                                                                                    View createMasterBg = (View) createCyveRiaBox.background;
                                                                                                    // The create-master-box card alone uses the yellow
                                                                                                    // background. Its icon is replaced before being
                                                                                                    // tinted white, as with the destroy and discard
                                                                                                    // cards.
                                                                                                    int colorYellow = ContextCompat.getColor(this, R.color.yellow);
                                                                                                    ColorStateList tintYellow = ColorStateList.valueOf(colorYellow);
                                                                                                    createMasterBg.setBackgroundTintList(tintYellow);

                                                                                                    Drawable createCyveRiaIcon = ContextCompat.getDrawable(this, R.drawable.ic_cc_master_box);
                                                                                                    ((AppCompatImageButton) createCyveRiaBox.icon).setImageDrawable(createCyveRiaIcon);

                                                                                                    Drawable createMasterIconTinted = ((AppCompatImageButton) createCyveRiaBox.icon).getDrawable();
                                                                                                    int colorWhite4 = getColor(R.color.white);
                                                                                                    ColorStateList whiteColor4 = ColorStateList.valueOf(colorWhite4);
                                                                                                    DrawableCompat.setTintList(createMasterIconTinted, whiteColor4);
                                                                                                    ((AppCompatTextView) createCyveRiaBox.label).setText(getString(R.string.create_master_box_txt));

                                                                                                    FilterSheetBinding filterBindingFinal = binding;

                                                                                                    // Only the apply button and each card's icon button
                                                                                                    // get click listeners, so a tap elsewhere on a card
                                                                                                    // does nothing here. Each listener class appears
                                                                                                    // with ints 0, 1 and 2, and the int alone tells
                                                                                                    // apart the instances attached to different buttons.
                                                                                                    filterBindingFinal.applyButton.setOnClickListener(new CcHomeClickListener(this, 0));
                                                                                                    ((AppCompatImageButton) filterBindingFinal.optionToday.icon).setOnClickListener(new CcHomeActionClickListener(this, 0));
                                                                                                    ((AppCompatImageButton) filterBindingFinal.optionYear.icon).setOnClickListener(new CcHomeClickListener2(this, 0));
                                                                                                    ((AppCompatImageButton) filterBindingFinal.optionCustom.icon).setOnClickListener(new CcHomeClickListener(this, 1));
                                                                                                    ((AppCompatImageButton) filterBindingFinal.optionAll.icon).setOnClickListener(new CcHomeActionClickListener(this, 1));
                                                                                                    ((AppCompatImageButton) filterBindingFinal.optionWeek.icon).setOnClickListener(new CcHomeClickListener2(this, 1));
                                                                                                    ((AppCompatImageButton) filterBindingFinal.optionMonth.icon).setOnClickListener(new CcHomeClickListener(this, 2));

                                                                                                    // Connect the socket using the warehouse code as its id
                                                                                                    SocketManager socketManager = SocketManager.INSTANCE;
                                                                                                    // SocketOpenLogger is subscribed to the login event
                                                                                                    // on every onCreate, before the connection check and
                                                                                                    // regardless of its outcome. OpenListener is added
                                                                                                    // only when a connect is actually attempted.
                                                                                                    socketManager.subscribe("login", SocketOpenLogger.INSTANCE);
                                                                                                    VisitSession socketSession = VisitSession.instance;
                                                                                                    CcLoginResponse socketLoginResp = socketSession.loginResponse;
                                                                                                    // Falls back to an empty string when there is no
                                                                                                    // login response or no warehouse code, so the id
                                                                                                    // stored below is never null.
                                                                                                    String whCode = "";
                                                                                                    if (socketLoginResp != null) {
                                                                                                    String code = socketLoginResp.getWarehouse_code();
                                                                                                    whCode = code != null ? code : "";
                                                                                                    }
                                                                                                    // The check and the connect run while holding the
                                                                                                    // SocketManager singleton's monitor, so another
                                                                                                    // thread locking the same object cannot connect
                                                                                                    // between the connected test and connect. The else
                                                                                                    // branch covers both a missing socket and one that
                                                                                                    // is already connected.
                                                                                                    synchronized (socketManager) {
                                                                                                    if (SocketManager.socket != null && !socketManager.getSocket().connected()) {
                                                                                                    // userId is set before connecting and before the
                                                                                                    // pong event name is built, because that name is
                                                                                                    // read back from userId. With warehouse code W12,
                                                                                                    // for example, the pong listener is subscribed to
                                                                                                    // W12_pong.
                                                                                                    SocketManager.userId = whCode;
                                                                                                    socketManager.subscribe("login", OpenListener.INSTANCE);
                                                                                                    Socket s = socketManager.getSocket();
                                                                                                    s.connect();
                                                                                                    Log.e("Socket", "establishConnection");
                                                                                                    StringBuilder sbPong = new StringBuilder();
                                                                                                    String id = SocketManager.userId;
                                                                                                    StringBuilder pongBuilder = sbPong.append(id);
                                                                                                    pongBuilder.append("_pong");
                                                                                                    String pongEvent = pongBuilder.toString();
                                                                                                    socketManager.subscribe(pongEvent, PongListener.INSTANCE);
                                                                                                    } else {
                                                                                                    Log.e("Socket", "establishConnection: mSocket not Initialized");
                                                                                                    }
                                                                                                    }

                                                                                                    // Fetch the FCM token and register it for this warehouse
                                                                                                    VisitSession fcmSession = VisitSession.instance;
                                                                                                    CcLoginResponse fcmLoginResp = fcmSession.loginResponse;
                                                                                                    // The warehouse code is read again from the session
                                                                                                    // with the same empty-string fallback. FCM
                                                                                                    // registration goes ahead whether or not the socket
                                                                                                    // branch above connected.
                                                                                                    String fcmWhCode = "";
                                                                                                    if (fcmLoginResp != null) {
                                                                                                    String code = fcmLoginResp.getWarehouse_code();
                                                                                                    fcmWhCode = code != null ? code : "";
                                                                                                    }
                                                                                                    // getToken runs asynchronously, and
                                                                                                    // FcmCompleteListener receives this activity, the
                                                                                                    // warehouse code and the fixed tag CC. As an
                                                                                                    // OnCompleteListener it is called on success and on
                                                                                                    // failure alike, so both outcomes reach it.
                                                                                                    FirebaseMessaging.getInstance().getToken().addOnCompleteListener(new FcmCompleteListener(this, fcmWhCode, "CC"));

                                                                                                    VisitSession configSession = VisitSession.instance;
                                                                                                    EncryptedPrefs prefs = EncryptedPrefs.Companion.getInstance();
                                                                                                    // Each onCreate replaces the session's appConfig
                                                                                                    // with whatever EncryptedPrefs returns for the
                                                                                                    // config key, overwriting any value set earlier.
                                                                                                    // This happens before the warehouse load is started.
                                                                                                    AppConfig appConfig = (AppConfig) prefs.getEncrypted("config", AppConfig.class);
                                                                                                    configSession.appConfig = appConfig;
                                                                                                    // onResume always follows onCreate and also calls
                                                                                                    // loadCcWarehouse, so a fresh start asks for
                                                                                                    // warehouse data twice.
                                                                                                    getViewModel().loadCcWarehouse();
                                                                                                    // Returning here skips the missing-view throw below,
                                                                                                    // which is reached only when a lookup failed.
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
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the full name, type and entry included, for example ending in
        // id/tv_fe_eta. Throwing stops the activity at once, so it never runs with a half-built
        // binding.
        String missingName = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // A no-internet dialog left from an earlier resume is dismissed first, so returning to the
        // screen never stacks dialogs. If the connection is still off, a new dialog is created
        // below.
        AlertDialog loadingDialogLocal = this.loadingDialog;
        if (loadingDialogLocal != null) {
            loadingDialogLocal.dismiss();
        }

        // AppHelpers.enabled is read once per resume. If it changes while the screen stays in
        // front, nothing here reacts until the next onResume.
        boolean isInternetOn = AppHelpers.enabled;
        if (isInternetOn) {
            CcDashboardViewModel vm = getViewModel();
            vm.refreshAssets();
            // The version check runs in a new scope on the IO dispatcher that is not tied to this
            // activity's lifecycle. Leaving the screen or destroying the activity does not cancel
            // it. refreshAssets is called first, on the calling thread, before the coroutine is
            // launched.
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new VersionCheckCoroutine(vm, null));
        } else {
            String msg = "No Internet Connection";
            String title = "Warning";
            String okBtn = "OK";
            // The dialog gets no extra views, the two booleans are passed as given, and its single
            // OK button runs NoInternetDismiss. Only this offline branch creates a dialog, so
            // whenever loadingDialog is set it refers to a no-internet dialog.
            AlertDialog dialog = DialogUtils.createCustomDialog(this, title, msg, new View[0], false, true, okBtn, new CcHomeActivity.NoInternetDismiss(), null, null, null, null);
            this.loadingDialog = dialog;
            AlertDialog localDialog = this.loadingDialog;
            localDialog.show();
        }
        // onResume runs on every return to the screen, and observe with a new observer object adds
        // another registration each time. Clearing this owner's observers first keeps exactly one
        // HomeDataObserver on loadingState, and it also removes any other observer this activity
        // had put there.
        getViewModel().loadingState.removeObservers(this);
        getViewModel().loadingState.observe(this, new HomeDataObserver(this, 0));
        // Runs on every resume whether or not the connection flag is on, unlike refreshAssets and
        // the version check.
        getViewModel().loadCcWarehouse();
    }

    /**
     * Opens the scanner in its default mode, since no barcode extras are set, and sends the result
     * to HomeResultListener 1. The extras supply only the screen title and the instruction shown
     * at the bottom.
     */
    public final void launchFeHandshakeScan() {
        Intent intent = new Intent(this, ScanQrOrBarcodeActivity.class);
        intent.putExtra("ACTIVITY_TITLE", "Handshake with FE");
        intent.putExtra("SCAN_BOTTOM_TITLE", "To Handshake, Scan QR Code from FE's");
        this.feHandshakeLauncher.launch(intent);
    }

    /**
     * Same scanner in barcode mode, set by both boolean extras. The result goes to
     * discardCyveRiaLauncher's callback.
     */
    public final void launchDiscardCyveRiaScan() {
        ActivityResultLauncher<Intent> launcher = this.discardCyveRiaLauncher;
        Intent intent = new Intent(this, ScanQrOrBarcodeActivity.class);
        intent.putExtra("ACTIVITY_TITLE", "Scan Master Box Id");
        intent.putExtra("SCAN_BOTTOM_TITLE", "Scan the Master Box, which need to be discarded.");
        intent.putExtra("IS_BARCODE_SCANNER", true);
        intent.putExtra("BARCODE_TYPE", true);
        launcher.launch(intent);
    }

    /**
     * Same scanner and title as launchFeHandshakeScan. Only the bottom text differs, and the
     * result goes to feMobileHandshakeLauncher, which holds HomeResultListener 0.
     */
    public final void launchFeMobileHandshakeScan() {
        ActivityResultLauncher<Intent> launcher = this.feMobileHandshakeLauncher;
        Intent intent = new Intent(this, ScanQrOrBarcodeActivity.class);
        intent.putExtra("ACTIVITY_TITLE", "Handshake with FE");
        intent.putExtra("SCAN_BOTTOM_TITLE", "To handshake, Scan the QR code from FE\u2019s Mobile.");
        launcher.launch(intent);
    }

    /**
     * Opens the scanner for a master box's QR code. The result goes to cyveRiaScanLauncher's
     * callback, which goes on to the master box picture.
     */
    public final void launchCyveRiaScan() {
        Intent intent = new Intent(this, ScanQrOrBarcodeActivity.class);
        intent.putExtra("ACTIVITY_TITLE", "Scan Master Box Id");
        intent.putExtra("SCAN_BOTTOM_TITLE", "Scan the QR Code of the Master Box.");
        this.cyveRiaScanLauncher.launch(intent);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The super call must stay. ComponentActivity's onActivityResult hands results to its
        // ActivityResultRegistry, which is how the launchers registered in the constructor receive
        // them; without it none of those callbacks would run.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public final void onDestroy() {
        // LiveData observers bound to this activity as owner are detached by the lifecycle itself,
        // so none needs removing here.
        super.onDestroy();
    }

    /**
     * An inner class, so it can reach the activity's loadingDialog. It reads the field when
     * invoked, not when created, so it dismisses whatever dialog the field refers to when the OK
     * button is pressed.
     */
    private final class NoInternetDismiss extends Lambda implements Function0 {
        NoInternetDismiss() {
            super(0);
        }

        @Override
        public final Object invoke() {
            AlertDialog dialog = CcHomeActivity.this.loadingDialog;
            if (dialog != null) {
                dialog.dismiss();
            }
            // Kotlin Function0 callers expect a return value, and Unit stands for no result.
            return Unit.INSTANCE;
        }
    }
}
