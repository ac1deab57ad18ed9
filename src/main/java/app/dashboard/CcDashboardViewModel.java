/*
 * Holds the dashboard screen's observable state and starts its background loads, each on a new IO
 * coroutine scope. refreshAssets launches the visits work for the session's warehouse code and,
 * 200 ms later through the inherited handler, the config work. loadCcWarehouse stores the
 * warehouse code, raises isLoading and launches the notification count work. onLogoutSuccess
 * clears encrypted preferences and then posts to logoutStatus. Each coroutine is handed this view
 * model.
 */
package app.dashboard;

import androidx.lifecycle.MutableLiveData;

import app.core.VisitSession;
import app.handover.BaseViewModel;
import app.model2.ScanRecord;

import com.peldevex.AppVersionModel;
import com.peldevex.common.models.fe.VisitModel;
import com.peldevex.common.models.intercity.cyveria.masterboxbaglist.CyveRiaBagResponse;
import com.peldevex.common.models.profile.NotificationCount;
import com.peldevex.common.modules.bags.models.Bag;
import com.peldevex.common.repo.api.response.GetVisitAssetsResponse;
import com.peldevex.common.repo.api.response.assests.AssestsResponse;
import com.peldevex.common.repo.api.response.cc.CcLoginResponse;

import java.util.ArrayList;
import java.util.Objects;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class CcDashboardViewModel extends BaseViewModel {

    
    public final MutableLiveData<AssestsResponse> assetsResponse = new MutableLiveData();
    /**
     * This field and each other field assigned from a field above it are the same LiveData object
     * under a second, raw-typed name, not a copy, so a value posted through either name reaches
     * every observer of both.
     */
    public final MutableLiveData assetsResponseData = this.assetsResponse;
    
    public final MutableLiveData<Object> updateEvent = new MutableLiveData();
    public final MutableLiveData updateEventData = this.updateEvent;
    public final MutableLiveData<ArrayList<ScanRecord>> itemsData = new MutableLiveData();
    public String searchText = "";
    
    public final MutableLiveData<ArrayList<GetVisitAssetsResponse>> visitAssets = new MutableLiveData();
    public final MutableLiveData visitAssetsData = this.visitAssets;
    public final MutableLiveData loadingState = new MutableLiveData();
    
    public final MutableLiveData<NotificationCount> notificationCount = new MutableLiveData();
    public final MutableLiveData notificationCountData = this.notificationCount;
    
    public final MutableLiveData<Bag> selectedBag = new MutableLiveData();
    public final MutableLiveData selectedBagData = this.selectedBag;
    
    public final MutableLiveData<Bag> scannedBag = new MutableLiveData();
    public final MutableLiveData scannedBagData = this.scannedBag;
    public final MutableLiveData<String> messageData = new MutableLiveData();
    public final MutableLiveData messageDataLive = this.messageData;
    public final MutableLiveData<CyveRiaBagResponse> cyveRiaBags = new MutableLiveData();
    public final MutableLiveData cyveRiaBagsData = this.cyveRiaBags;
    public final MutableLiveData<Object> logoutStatus = new MutableLiveData();
    public final MutableLiveData logoutStatusData = this.logoutStatus;
    public final MutableLiveData<ArrayList<VisitModel>> visits = new MutableLiveData();
    public final MutableLiveData visitsData = this.visits;
    public final MutableLiveData<Object> refreshStatus = new MutableLiveData();
    public final MutableLiveData refreshStatusData = this.refreshStatus;
    public ArrayList<ScanRecord> bagList = new ArrayList<>();

    public String barcode = "";
    public String warehouseCode;
    public final MutableLiveData<String> errorMessage = new MutableLiveData<>();
    public String uuid;
    public final MutableLiveData<AppVersionModel> appVersion = new MutableLiveData<>();
    public final MutableLiveData<Object> updateStatus = new MutableLiveData<>();
    public final MutableLiveData updateStatusData = this.updateStatus;
    // Home shows the load errors that showError posts, and opens login on the session's logout answer.
    public final MutableLiveData scanListData = this.errorMutableLiveData;
    /**
     * Same object as updateEvent, not a wrapper around bagList, so its observers fire on every
     * update event.
     */
    public final MutableLiveData bagListData = this.updateEvent;


    /**
     * Static and given the view model explicitly, so a null argument fails before anything is
     * launched. The scope is built fresh per call and nothing here cancels it, so the logout work
     * can finish even after the view model is cleared.
     */
    public static final void onLogoutSuccess(final CcDashboardViewModel viewModel) {
        Objects.requireNonNull(viewModel);
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()),
                EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new LogoutSuccessCoroutine(viewModel, null));
    }

    /**
     * Visits load only when the session has a login response with a warehouse code, but the config
     * load is scheduled either way, 200 ms later, so it runs even with no session. Two calls start
     * two loads of each, since nothing here skips a load already running.
     */
    public final void refreshAssets() {
        CcLoginResponse loginResponse = VisitSession.instance.loginResponse;
        if (loginResponse != null) {
            String warehouseCode = loginResponse.getWarehouse_code();
            if (warehouseCode != null) {
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()),
                        EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        new VisitsContinuation(warehouseCode, this, null));
            }
        }

        handler.postDelayed(new Runnable() {
            @Override
            public final void run() {
                CcDashboardViewModel viewModel = CcDashboardViewModel.this;
                Objects.requireNonNull(viewModel);
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()),
                        EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        new LoadConfigCoroutine(viewModel, null));
            }
        }, 200L);
    }

    /** Reloads home's visits and config, e.g. when an FE's visit status changes. */
    public final void reload() {
        refreshAssets();
    }

    /**
     * Takes the warehouse code from the session login, or null when there is no login response,
     * and stores it in warehouseCode before launching the notification work for the "CC" role.
     * isLoading is set with setValue, which LiveData allows only on the main thread, so this must
     * be called there.
     */
    public final void loadCcWarehouse() {
        String warehouseCode;
        if (Intrinsics.areEqual("CC", "CC")) {
            CcLoginResponse loginResponse = VisitSession.instance.loginResponse;
            warehouseCode = loginResponse != null ? loginResponse.getWarehouse_code() : null;
        } else {
            Intrinsics.areEqual("CC", "FE");
            Objects.requireNonNull(VisitSession.instance);
            warehouseCode = "null";
        }

        this.warehouseCode = warehouseCode;
        isLoading.setValue(Boolean.TRUE);
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new NotificationsCountCoroutine(this, "CC", null));
    }



}
