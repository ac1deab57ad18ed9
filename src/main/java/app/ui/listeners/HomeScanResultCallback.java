package app.ui.listeners;

import android.content.Intent;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.peldevex.cc.dashboard.ui.CcHomeActivity;
import com.peldevex.common.modules.bags.models.Bag;
import com.peldevex.common.modules.handOver.ui.CaptureBagsActivity;

import java.io.Serializable;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;
import app.core.VisitSession;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import app.dashboard.BoxDetailsContinuation;
import app.dashboard.CcDashboardViewModel;
import app.dialogs.DialogUtils;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineScopeKt;

public final class HomeScanResultCallback implements ActivityResultCallback {
    public final CcHomeActivity activity;
    public final int kind;

    @Override
    public final void onActivityResult(Object object) {
        // Fallback for the kind-0 branch when the result has no extras, which yields a null Bag.
        Serializable serializable = null;
        // Non-zero marker that the length test in kind 1 yields for a code that passes.
        int valid = 1;
        switch (this.kind) {
            default: {
                CcHomeActivity ccHomeActivity = this.activity;
                ActivityResult result = (ActivityResult)object;
                int n = CcHomeActivity.REQUEST_NONE;
                Intrinsics.checkNotNullParameter(ccHomeActivity, "this$0");
                if (result.getResultCode() == -1) {
                    Intent data = result.getData();
                    String qrCode;
                    // A missing intent or extra becomes an empty QR, so CaptureBagsActivity is
                    // still opened without a scanned value.
                    if (data == null || (qrCode = data.getStringExtra("CAPTURE_QR")) == null) {
                        qrCode = "";
                    }
                    Intent intent = new Intent(ccHomeActivity, CaptureBagsActivity.class);
                    intent.putExtra("CAPTURE_MASTER_BOX_IMAGE", true);
                    intent.putExtra("CAPTURE_QR", qrCode);
                    intent.putExtra("ACTIVITY_TITLE", "Take Master Box Picture");
                    // Launched through qrResultLauncher, so the capture's result returns to
                    // whatever callback the activity registered for that launcher.
                    ccHomeActivity.qrResultLauncher.launch(intent);
                }
                return;
            }
            case 1: {
                CcHomeActivity ccHomeActivity = this.activity;
                ActivityResult result = (ActivityResult)object;
                int n = CcHomeActivity.REQUEST_NONE;
                Intrinsics.checkNotNullParameter(ccHomeActivity, "this$0");
                if (result.getResultCode() == -1) {
                    Intent data = result.getData();
                    if (data != null) {
                        BaseBundle extras = data.getExtras();
                        // When the intent or its extras are missing nothing happens, not even the
                        // warning dialog.
                        if (extras != null) {
                            // A null extra and a wrong length both lead to the warning dialog; for
                            // example an 11-character code passes, while a 10- or 12-character one
                            // does not.
                            String qrCode = extras.getString("CAPTURE_QR");
                            // Only 11-character codes are accepted
                            if ((qrCode == null || !Integer.valueOf(qrCode.length()).equals(Integer.valueOf(11)) ? 0
                                    : valid) != 0) {
                                if (qrCode != null) {
                                    ccHomeActivity.showLoader("Please wait...");
                                    CcDashboardViewModel viewModel = ccHomeActivity.getViewModel();
                                    Objects.requireNonNull(viewModel);
                                    // searchText is stored before the lookup is launched, so it
                                    // is already set when the coroutine runs.
                                    viewModel.searchText = qrCode;
                                    // The lookup runs on Dispatchers.getIO() in the view model's scope,
                                    // so it is cancelled when the view model is cleared.
                                    BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new BoxDetailsContinuation(qrCode, viewModel, null));
                                }
                            } else {
                                // Only the title, message and button text are set here; the OK
                                // button is bound to a HomeStepRAction for this activity.
                                DialogUtils.createCustomDialog(ccHomeActivity, "Warning", "Invalid Barcode, Please try again", new View[0], false, true,
                                        "OK", new HomeStepRAction(ccHomeActivity), null, null, null, null).show();
                            }
                        }
                    }
                }
                return;
            }
            case 0: 
        }
        // Kind 0 reaches here by leaving the switch through its empty case.
        CcHomeActivity ccHomeActivity = this.activity;
        ActivityResult result = (ActivityResult)object;
        int n = CcHomeActivity.REQUEST_NONE;
        Intrinsics.checkNotNullParameter(ccHomeActivity, "this$0");
        if (result.getResultCode() == -1) {
            Intent data = result.getData();
            if (data != null) {
                Bundle extras = data.getExtras();
                // getSerializable returns Object; a value under BAG that is not a Bag makes this
                // cast throw ClassCastException.
                Bag bag = (Bag) (extras != null ? extras.getSerializable("BAG") : serializable);
                if (bag != null) {
                    // The view model is only null-checked here; the bag is added to the
                    // process-wide VisitSession.instance.bags, where any code reading that session
                    // sees it.
                    Objects.requireNonNull(ccHomeActivity.getViewModel());
                    VisitSession.Companion companion = VisitSession.COMPANION;
                    VisitSession.instance.bags.add(bag);
                }
            }
        }
    }

    public HomeScanResultCallback(CcHomeActivity ccHomeActivity, int n) {
        this.kind = n;
        this.activity = ccHomeActivity;
    }
}
